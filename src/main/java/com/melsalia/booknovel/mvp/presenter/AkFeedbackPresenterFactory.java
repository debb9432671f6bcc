/*
 * Creates feedback presenters when asked. Each get builds the presenter from the model and view
 * through newInstance, and then the error handler, application and two remaining values are set on
 * it one at a time by AkFeedbackPresenterMembersInjector. The static create method is a plain
 * wrapper around the constructor for the six providers.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxkFeedbackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AkFeedbackPresenterFactory implements Factory<AkFeedbackPresenter> {
  /**
   * Along with viewProvider, this provides the presenter's two constructor arguments.
   */
  private final Provider<XxkFeedbackContract.Model> modelProvider;

  private final Provider<XxkFeedbackContract.View> viewProvider;

  /**
   * This provider and the next three are resolved in get only for the injection step that follows
   * construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  /**
   * Only stores the providers; every lookup is deferred until get.
   */
  public AkFeedbackPresenterFactory(Provider<XxkFeedbackContract.Model> modelProvider,
      Provider<XxkFeedbackContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AkFeedbackPresenterFactory create(
      Provider<XxkFeedbackContract.Model> modelProvider, Provider<XxkFeedbackContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AkFeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns an object whose four injected fields are still at their defaults.
   */
  public static AkFeedbackPresenter newInstance(XxkFeedbackContract.Model model,
      XxkFeedbackContract.View view) {
    return new AkFeedbackPresenter(model, view);
  }

  /**
   * Repeated calls return separate objects, because no instance is kept between calls.
   */
  @Override
  public AkFeedbackPresenter get() {
    AkFeedbackPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Because this step comes after construction, the presenter's constructor must not rely on any
    // of these four values.
    AkFeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AkFeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AkFeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AkFeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
