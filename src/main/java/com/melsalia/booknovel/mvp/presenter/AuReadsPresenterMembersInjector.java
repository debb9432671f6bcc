/*
 * Static helpers that each store one passed value in a field of a reads presenter that already
 * exists. There are no checks of any kind, so null arguments are kept as given and a repeated call
 * replaces the earlier value.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuReadsPresenterMembersInjector {
  /**
   * Reassigns the presenter's error handler each time it is called, keeping only the latest value.
   */
  public static void injectErrorHandler(AuReadsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AuReadsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AuReadsPresenter instance, b imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(AuReadsPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
