/*
 * Static methods that copy each passed value onto a field of a coupon presenter that already
 * exists. Each method is one assignment with no checks, so null arguments are stored as given and
 * a repeated call keeps only the last value.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AiCouponPresenterMembersInjector {
  /**
   * Replaces whatever error handler the presenter held before, including one set by an earlier
   * call.
   */
  public static void injectErrorHandler(AiCouponPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AiCouponPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AiCouponPresenter instance, b imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(AiCouponPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
