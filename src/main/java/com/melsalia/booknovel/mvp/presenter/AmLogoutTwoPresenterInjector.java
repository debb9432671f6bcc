/*
 * Static helpers that assign four dependencies directly into an AmLogoutTwoPresenter's
 * package-visible fields once the presenter exists. Each call overwrites the target field with
 * whatever it receives.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AmLogoutTwoPresenterInjector {
  /**
   * Stores the b value in appManager, null included.
   */
  public static void injectImageLoader(AmLogoutTwoPresenter instance, b appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AmLogoutTwoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AmLogoutTwoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(AmLogoutTwoPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
