/*
 * Sets four fields on an existing feedback presenter, one assignment per method with no checks. A
 * null argument becomes a null field, and calling a method again overwrites its earlier value.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AkFeedbackPresenterMembersInjector {
  /**
   * Plain overwrite of the error handler field, with no guard against a value that is already set.
   */
  public static void injectErrorHandler(AkFeedbackPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AkFeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AkFeedbackPresenter instance, b imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(AkFeedbackPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
