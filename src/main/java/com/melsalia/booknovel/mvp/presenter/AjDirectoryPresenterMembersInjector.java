/*
 * Copies four dependencies onto fields of an existing directory presenter. Each method makes
 * exactly one assignment with no null check, so later calls overwrite earlier ones and null is
 * stored as given.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AjDirectoryPresenterMembersInjector {
  /**
   * The field is simply reassigned, so calling this again replaces the error handler set earlier.
   */
  public static void injectErrorHandler(AjDirectoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AjDirectoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AjDirectoryPresenter instance, b imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(AjDirectoryPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
