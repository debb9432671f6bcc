/*
 * Dagger factory for ApMouthCardPresenter. get() passes a model and view from their providers to
 * the constructor. It then fetches the error handler, application, b and f_2 values, in that
 * order, and passes each to ApMouthCardPresenterInjector, which writes it into a field. Each get()
 * makes a new presenter and calls all six providers again. create() bundles the providers, and
 * newInstance() constructs a presenter with only its constructor arguments.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxpMouthCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApMouthCardPresenterFactory implements Factory<ApMouthCardPresenter> {
  private final Provider<XxpMouthCardContract.Model> modelProvider;

  private final Provider<XxpMouthCardContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  public ApMouthCardPresenterFactory(Provider<XxpMouthCardContract.Model> modelProvider,
      Provider<XxpMouthCardContract.View> viewProvider,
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
  public ApMouthCardPresenter get() {
    // Java's left-to-right argument order means the model is fetched before the view. The object
    // must exist before the field writes below.
    ApMouthCardPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ApMouthCardPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ApMouthCardPresenterInjector.injectApplication(instance, applicationProvider.get());
    ApMouthCardPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ApMouthCardPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // If a provider throws, the exception leaves get() and no presenter is returned.
    return instance;
  }

  public static ApMouthCardPresenterFactory create(
      Provider<XxpMouthCardContract.Model> modelProvider,
      Provider<XxpMouthCardContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new ApMouthCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor, so the four injected fields are not written here.
   */
  public static ApMouthCardPresenter newInstance(XxpMouthCardContract.Model model,
      XxpMouthCardContract.View rootView) {
    return new ApMouthCardPresenter(model, rootView);
  }
}
