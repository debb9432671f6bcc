/*
 * Static helpers used by AqRankingItemPresenterFactory.get() to assign four dependencies into an
 * AqRankingItemPresenter's package-visible fields after construction. Each one overwrites the
 * field with its argument.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AqRankingItemPresenterInjector {
  /**
   * The b value goes into imageLoader.
   */
  public static void injectImageLoader(AqRankingItemPresenter instance, b appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectApplication(AqRankingItemPresenter instance, Application application) {
    // Stores the Application as given, null included.
    instance.application = application;
  }

  public static void injectErrorHandler(AqRankingItemPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The f_2 value goes into appManager.
   */
  public static void injectAppManager(AqRankingItemPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
