/*
 * Dagger factory for AgChannelItemPresenter. get() builds a presenter from a model and view
 * through its constructor. It then asks the error-handler, application, b and f_2 providers for
 * values, in that order, and passes each to AgChannelItemPresenterInjector to assign a field. Each
 * call produces a new presenter and calls all six providers anew. create() bundles the providers
 * into a factory, and newInstance() constructs a presenter without field injection.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxgChannelItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgChannelItemPresenterFactory implements Factory<AgChannelItemPresenter> {
  private final Provider<XxgChannelItemContract.Model> modelProvider;

  private final Provider<XxgChannelItemContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  public AgChannelItemPresenterFactory(Provider<XxgChannelItemContract.Model> modelProvider,
      Provider<XxgChannelItemContract.View> viewProvider,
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
  public AgChannelItemPresenter get() {
    // The constructor call comes first so that the injector calls below have an object to write
    // into. The model is fetched before the view.
    AgChannelItemPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AgChannelItemPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgChannelItemPresenterInjector.injectApplication(instance, applicationProvider.get());
    AgChannelItemPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgChannelItemPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // A throwing provider aborts get() with that exception, and no presenter is returned.
    return instance;
  }

  public static AgChannelItemPresenterFactory create(
      Provider<XxgChannelItemContract.Model> modelProvider,
      Provider<XxgChannelItemContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AgChannelItemPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the model and view are set; the four injected fields are left to the caller.
   */
  public static AgChannelItemPresenter newInstance(XxgChannelItemContract.Model model,
      XxgChannelItemContract.View rootView) {
    return new AgChannelItemPresenter(model, rootView);
  }
}
