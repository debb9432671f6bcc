/*
 * Dagger factory for AfBookShelfPresenter. get() takes a model and a view from their providers and
 * passes them to the presenter's constructor. It then fetches four more values and passes each to
 * AfBookShelfPresenterInjector, which assigns them to fields. Every get() call builds a separate
 * presenter and calls every provider again, so shared instances come only from providers that
 * return the same object. create() and newInstance() are static shortcuts for wiring code and for
 * plain construction.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxfBookShelfContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AfBookShelfPresenterFactory implements Factory<AfBookShelfPresenter> {
  private final Provider<XxfBookShelfContract.Model> modelProvider;

  private final Provider<XxfBookShelfContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  public AfBookShelfPresenterFactory(Provider<XxfBookShelfContract.Model> modelProvider,
      Provider<XxfBookShelfContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AfBookShelfPresenter get() {
    // The model provider is called first, then the view provider, following Java's left-to-right
    // argument order.
    AfBookShelfPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AfBookShelfPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AfBookShelfPresenterInjector.injectApplication(instance, applicationProvider.get());
    AfBookShelfPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AfBookShelfPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // If a provider throws partway through, the exception propagates and the partly injected
    // presenter is never returned.
    return instance;
  }

  public static AfBookShelfPresenterFactory create(
      Provider<XxfBookShelfContract.Model> modelProvider,
      Provider<XxfBookShelfContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AfBookShelfPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor, so none of the four injector calls happen.
   */
  public static AfBookShelfPresenter newInstance(XxfBookShelfContract.Model model,
      XxfBookShelfContract.View rootView) {
    return new AfBookShelfPresenter(model, rootView);
  }
}
