/*
 * Assigns the four non-constructor dependencies of AaaSettingPresenter, one plain field write per
 * method, each overwriting any earlier value and accepting null. Note that the f_2 argument is
 * written to appManager.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AaaSettingPresenterMembersInjector {
  public static void injectImageLoader(AaaSettingPresenter instance, f_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectApplication(AaaSettingPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The factory's get calls this first, directly after newInstance.
   */
  public static void injectErrorHandler(AaaSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * b is com.jess.arms.b.e.b and is stored in the presenter's imageLoader field.
   */
  public static void injectRepositoryManager(AaaSettingPresenter instance, b repositoryManager) {
    instance.imageLoader = repositoryManager;
  }
}
