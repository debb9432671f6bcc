/*
 * Assigns the four injected dependencies onto an already built book-city presenter, one field per
 * method. No method checks its argument, so null is stored as given and a second call replaces the
 * first value.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcBookCityPresenterMembersInjector {
  public static void injectErrorHandler(AcBookCityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AcBookCityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AcBookCityPresenter instance, b imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AcBookCityPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
