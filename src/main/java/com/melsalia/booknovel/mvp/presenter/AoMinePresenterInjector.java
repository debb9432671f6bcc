/*
 * Static helpers used by AoMinePresenterFactory.get() to write four dependencies into an
 * AoMinePresenter's package-visible fields after construction.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AoMinePresenterInjector {
  /**
   * Stores the b value in appManager and replaces any earlier value.
   */
  public static void injectImageLoader(AoMinePresenter instance, b appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AoMinePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AoMinePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(AoMinePresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
