/*
 * Writes the four dependencies that AhhWebViewPresenter does not take in its constructor, each a
 * single assignment that overwrites any earlier value, null included. The f_2 argument becomes
 * imageLoader and the com.jess.arms.b.e.b argument becomes appManager.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AhhWebViewPresenterMembersInjector {
  public static void injectImageLoader(AhhWebViewPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(AhhWebViewPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Called first by the factory's get, directly after newInstance.
   */
  public static void injectErrorHandler(AhhWebViewPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * b is com.jess.arms.b.e.b and is stored in the presenter's appManager field.
   */
  public static void injectRepositoryManager(AhhWebViewPresenter instance, b repositoryManager) {
    instance.appManager = repositoryManager;
  }
}
