/*
 * Sets four fields on an AggWalletPresenter with plain assignments that overwrite earlier values
 * and accept null. Here the f_2 argument goes to imageLoader and the com.jess.arms.b.e.b argument
 * to appManager.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AggWalletPresenterMembersInjector {
  public static void injectImageLoader(AggWalletPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(AggWalletPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Each call replaces whatever handler was assigned before; nothing is merged.
   */
  public static void injectErrorHandler(AggWalletPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * b is com.jess.arms.b.e.b and is stored in the presenter's appManager field.
   */
  public static void injectRepositoryManager(AggWalletPresenter instance, b repositoryManager) {
    instance.appManager = repositoryManager;
  }
}
