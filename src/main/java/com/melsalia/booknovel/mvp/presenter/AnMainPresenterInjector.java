/*
 * Static helpers that assign four dependencies into an AnMainPresenter's package-visible fields
 * after construction. Each one replaces the field's current value with its argument.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnMainPresenterInjector {
  /**
   * Stores the b value in appManager, null included.
   */
  public static void injectImageLoader(AnMainPresenter instance, b appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AnMainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AnMainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(AnMainPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
