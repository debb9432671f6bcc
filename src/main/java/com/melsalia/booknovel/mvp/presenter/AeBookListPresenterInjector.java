/*
 * Static helpers that assign dependencies directly into an AeBookListPresenter's package-visible
 * fields. AeBookListPresenterFactory.get() calls them right after construction.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AeBookListPresenterInjector {
  /**
   * Stores the b value in appManager and replaces any earlier value.
   */
  public static void injectImageLoader(AeBookListPresenter instance, b appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AeBookListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AeBookListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(AeBookListPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
