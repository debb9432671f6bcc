/*
 * Static helpers used by AgChannelItemPresenterFactory.get() to assign four dependencies into an
 * AgChannelItemPresenter's package-visible fields after construction.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgChannelItemPresenterInjector {
  /**
   * Stores the b value in appManager and replaces any value already there.
   */
  public static void injectImageLoader(AgChannelItemPresenter instance, b appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AgChannelItemPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AgChannelItemPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(AgChannelItemPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
