package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxfBookShelfContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AfBookShelfPresenter. Each get() re-reads all six providers, so any caching is up to
 * them.
 */
public final class AfBookShelfPresenterFactory implements b<AfBookShelfPresenter> {
  private final a<XxfBookShelfContract.Model> modelProvider;

  private final a<XxfBookShelfContract.View> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  /**
   * Stores providers only, with resolution deferred to get().
   */
  public AfBookShelfPresenterFactory(a<XxfBookShelfContract.Model> modelProvider,
      a<XxfBookShelfContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Construct first, then inject four fields. Those fields are null inside the constructor.
   */
  @Override
  public AfBookShelfPresenter get() {
    AfBookShelfPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AfBookShelfPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AfBookShelfPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The b from imageLoaderProvider is stored in appManager.
    AfBookShelfPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The f_2 from appManagerProvider is stored in imageLoader.
    AfBookShelfPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor.
   */
  public static AfBookShelfPresenterFactory create(
      a<XxfBookShelfContract.Model> modelProvider,
      a<XxfBookShelfContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    return new AfBookShelfPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with errorHandler, application, appManager and imageLoader still null.
   */
  public static AfBookShelfPresenter newInstance(XxfBookShelfContract.Model model,
      XxfBookShelfContract.View rootView) {
    return new AfBookShelfPresenter(model, rootView);
  }
}
