/*
 * Stores four dependencies in the m-prefixed fields of an existing recommend presenter. Each
 * method is one assignment with no validation, so null is stored as given and a repeated call
 * overwrites the field.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AxRecommendPresenterMembersInjector {
  /**
   * Replaces any handler the presenter already holds, so only the value from the last call is
   * kept.
   */
  public static void injectMErrorHandler(AxRecommendPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AxRecommendPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AxRecommendPresenter instance, b mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AxRecommendPresenter instance, f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
