/*
 * Sets the four non-constructor dependencies of an AtReadLikePresenter, one plain field write per
 * method, each replacing any earlier value and accepting null. The f_2 argument is stored in
 * appManager.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AtReadLikePresenterMembersInjector {
  public static void injectImageLoader(AtReadLikePresenter instance, f_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectApplication(AtReadLikePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The factory's get calls this first, after construction.
   */
  public static void injectErrorHandler(AtReadLikePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * b is com.jess.arms.b.e.b and is stored in the presenter's imageLoader field.
   */
  public static void injectRepositoryManager(AtReadLikePresenter instance, b repositoryManager) {
    instance.imageLoader = repositoryManager;
  }
}
