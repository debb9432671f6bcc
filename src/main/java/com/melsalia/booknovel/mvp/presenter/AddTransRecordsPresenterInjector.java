/*
 * Static setters that write dependencies straight into an AddTransRecordsPresenter's fields after
 * construction. Each method stores whatever it is given, null included, and a later call replaces
 * the earlier value.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTransRecordsPresenterInjector {
  /**
   * Writes the b value into appManager. Because it assigns the field directly, the presenter's
   * fields must stay visible within this package.
   */
  public static void injectImageLoader(AddTransRecordsPresenter instance,
      b appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AddTransRecordsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AddTransRecordsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(AddTransRecordsPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
