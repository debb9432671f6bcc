/*
 * Creates presenters for transaction record items. The model and view providers feed the
 * constructor through newInstance, and the error handler, application and two further values are
 * applied afterward by AccTransRecordsItemPresenterMembersInjector, in that order. The create
 * method gives other code a factory from six providers, and get performs the whole build each time
 * it is called.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxrrTransRecordsItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccTransRecordsItemPresenterFactory implements Factory<AccTransRecordsItemPresenter> {
  /**
   * The model and view together make up the constructor arguments, and no other values are passed
   * at construction.
   */
  private final Provider<XxrrTransRecordsItemContract.Model> modelProvider;

  private final Provider<XxrrTransRecordsItemContract.View> viewProvider;

  /**
   * Unlike the model and view, this provider and the next three are used only after construction,
   * when their values are written as fields.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  /**
   * Keeps references to the providers and calls none of them, so every value is fetched lazily
   * when get runs.
   */
  public AccTransRecordsItemPresenterFactory(Provider<XxrrTransRecordsItemContract.Model> modelProvider,
      Provider<XxrrTransRecordsItemContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AccTransRecordsItemPresenterFactory create(
      Provider<XxrrTransRecordsItemContract.Model> modelProvider,
      Provider<XxrrTransRecordsItemContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
    return new AccTransRecordsItemPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still unset, because this path never calls the
   * injector.
   */
  public static AccTransRecordsItemPresenter newInstance(XxrrTransRecordsItemContract.Model model,
      XxrrTransRecordsItemContract.View view) {
    return new AccTransRecordsItemPresenter(model, view);
  }

  /**
   * Produces a separate presenter on each call, and each of the six providers is queried once per
   * call.
   */
  @Override
  public AccTransRecordsItemPresenter get() {
    AccTransRecordsItemPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These four injections come after newInstance returns, so none of these values is available
    // while the constructor is running.
    AccTransRecordsItemPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccTransRecordsItemPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AccTransRecordsItemPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccTransRecordsItemPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
