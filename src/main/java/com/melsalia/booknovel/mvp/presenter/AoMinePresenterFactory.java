/*
 * Dagger factory for AoMinePresenter. get() constructs a presenter from the model and view
 * providers. It then passes four further provider values to AoMinePresenterInjector, which assigns
 * them to fields. Every call returns a new presenter and calls each provider again, leaving any
 * sharing to the providers. create() builds the factory from six providers, and newInstance()
 * constructs without injection.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxoMineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AoMinePresenterFactory implements Factory<AoMinePresenter> {
  private final Provider<XxoMineContract.Model> modelProvider;

  private final Provider<XxoMineContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  public AoMinePresenterFactory(Provider<XxoMineContract.Model> modelProvider,
      Provider<XxoMineContract.View> viewProvider,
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
  public AoMinePresenter get() {
    // The constructor runs first so the injector has an object to write into. The model provider
    // is called before the view provider.
    AoMinePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AoMinePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AoMinePresenterInjector.injectApplication(instance, applicationProvider.get());
    AoMinePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AoMinePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // An exception from any provider propagates out of get(), and the partly built presenter is
    // lost.
    return instance;
  }

  public static AoMinePresenterFactory create(Provider<XxoMineContract.Model> modelProvider,
      Provider<XxoMineContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AoMinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Sets only the model and view, skipping the four injector calls.
   */
  public static AoMinePresenter newInstance(XxoMineContract.Model model,
      XxoMineContract.View rootView) {
    return new AoMinePresenter(model, rootView);
  }
}
