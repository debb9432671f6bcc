/*
 * Stores four dependencies into fields of a read-time presenter that has already been created,
 * with one unchecked assignment per method. Null arguments are kept as given, and later calls
 * overwrite earlier ones.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AvReadTimePresenterMembersInjector {
  /**
   * Overwrites the presenter's error handler with the argument, whatever value it held before.
   */
  public static void injectErrorHandler(AvReadTimePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AvReadTimePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AvReadTimePresenter instance, b imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(AvReadTimePresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
