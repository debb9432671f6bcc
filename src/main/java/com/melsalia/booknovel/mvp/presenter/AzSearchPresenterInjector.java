/*
 * Static helpers that assign four dependencies directly into an AzSearchPresenter's
 * package-visible fields once the presenter exists. Each call replaces the field's current value
 * with its argument.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AzSearchPresenterInjector {
  public static void injectAppManager(AzSearchPresenter instance, f_2 appManager) {
    // Stores the f_2 value in mAppManager, null included.
    instance.mAppManager = appManager;
  }

  public static void injectApplication(AzSearchPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(AzSearchPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(AzSearchPresenter instance, b imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
