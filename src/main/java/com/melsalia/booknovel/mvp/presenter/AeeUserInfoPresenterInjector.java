/*
 * Static helpers used by AeeUserInfoPresenterFactory.get() to assign four dependencies into an
 * AeeUserInfoPresenter's package-visible fields after construction.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AeeUserInfoPresenterInjector {
  /**
   * Stores the b value in appManager. A null argument is stored as null.
   */
  public static void injectImageLoader(AeeUserInfoPresenter instance, b appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AeeUserInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AeeUserInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(AeeUserInfoPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
