/*
 * Dagger factory for AqRankingItemPresenter. get() constructs a presenter from the model and view
 * providers. It then hands four more provider values to AqRankingItemPresenterInjector to assign
 * to fields. No instance is kept between calls, so each get() returns a new presenter and calls
 * every provider again. create() wraps the six providers, and newInstance() builds a presenter
 * with no field injection.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxrRankingItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AqRankingItemPresenterFactory implements Factory<AqRankingItemPresenter> {
  private final Provider<XxrRankingItemContract.Model> modelProvider;

  private final Provider<XxrRankingItemContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  public AqRankingItemPresenterFactory(Provider<XxrRankingItemContract.Model> modelProvider,
      Provider<XxrRankingItemContract.View> viewProvider,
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
  public AqRankingItemPresenter get() {
    // The model is fetched before the view. The constructor must run before the injector can write
    // to the object.
    AqRankingItemPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AqRankingItemPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AqRankingItemPresenterInjector.injectApplication(instance, applicationProvider.get());
    AqRankingItemPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AqRankingItemPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Any provider exception propagates out of get(), and the partly injected presenter is never
    // returned.
    return instance;
  }

  public static AqRankingItemPresenterFactory create(
      Provider<XxrRankingItemContract.Model> modelProvider,
      Provider<XxrRankingItemContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AqRankingItemPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the model and view are supplied; the four injector calls are skipped.
   */
  public static AqRankingItemPresenter newInstance(XxrRankingItemContract.Model model,
      XxrRankingItemContract.View rootView) {
    return new AqRankingItemPresenter(model, rootView);
  }
}
