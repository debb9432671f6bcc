/*
 * Fills fields on a welfare presenter that is already built, with one plain assignment per method.
 * Nothing is checked, so a null value is stored as is and repeated calls overwrite earlier values.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AiiWelfarePresenterMembersInjector {
  /**
   * The only effect is to overwrite the presenter's error handler field, so the latest call wins.
   */
  public static void injectErrorHandler(AiiWelfarePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AiiWelfarePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AiiWelfarePresenter instance, b imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(AiiWelfarePresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
