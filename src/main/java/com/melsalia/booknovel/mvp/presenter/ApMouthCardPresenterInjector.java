/*
 * Static helpers used by ApMouthCardPresenterFactory.get() to assign four dependencies into an
 * ApMouthCardPresenter's package-visible fields after construction.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApMouthCardPresenterInjector {
  public static void injectImageLoader(ApMouthCardPresenter instance, b appManager) {
    // Stores the b value in imageLoader, overwriting any earlier value.
    instance.imageLoader = appManager;
  }

  public static void injectApplication(ApMouthCardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ApMouthCardPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ApMouthCardPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
