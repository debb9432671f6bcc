/*
 * Writes four dependencies into the m-prefixed fields of a recharge presenter that already exists.
 * Each method is one direct assignment with no null check, so a second call replaces the first
 * value.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AwRechargePresenterMembersInjector {
  /**
   * A plain assignment: null is stored as given, and a repeated call overwrites the previous
   * handler.
   */
  public static void injectMErrorHandler(AwRechargePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AwRechargePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AwRechargePresenter instance, b mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AwRechargePresenter instance, f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
