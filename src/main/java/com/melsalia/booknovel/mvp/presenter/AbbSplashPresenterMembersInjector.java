/*
 * Sets a splash presenter's four injected fields after it has been constructed. Each method is a
 * single field assignment with no null check, so a null argument leaves that field null and a
 * repeated call overwrites the earlier value.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbbSplashPresenterMembersInjector {
  public static void injectErrorHandler(AbbSplashPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AbbSplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AbbSplashPresenter instance, b imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AbbSplashPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
