/*
 * Writes an error handler, application and two more dependencies into a transaction-record-item
 * presenter's fields. Each method makes a single assignment with no validation, so passing null
 * stores null and a later call overwrites the field.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccTransRecordsItemPresenterMembersInjector {
  public static void injectErrorHandler(AccTransRecordsItemPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccTransRecordsItemPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AccTransRecordsItemPresenter instance, b imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AccTransRecordsItemPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
