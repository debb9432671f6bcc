package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxkFeedbackContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AkFeedbackPresenter instances from six held providers. Each get() call queries each
 * provider once and returns a new presenter.
 */
public final class AkFeedbackPresenterFactory implements b<AkFeedbackPresenter> {
  private final a<XxkFeedbackContract.Model> modelProvider;

  private final a<XxkFeedbackContract.View> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  public AkFeedbackPresenterFactory(a<XxkFeedbackContract.Model> modelProvider,
      a<XxkFeedbackContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    // Providers are stored as given, with no null check.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AkFeedbackPresenterFactory create(
      a<XxkFeedbackContract.Model> modelProvider, a<XxkFeedbackContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    // Same as the constructor, with no caching.
    return new AkFeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Sets model and view only. The other dependencies must be injected afterwards.
   */
  public static AkFeedbackPresenter newInstance(XxkFeedbackContract.Model model,
      XxkFeedbackContract.View view) {
    return new AkFeedbackPresenter(model, view);
  }

  @Override
  public AkFeedbackPresenter get() {
    // Construction precedes injection, so the constructor sees the injected fields as null.
    AkFeedbackPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // A throwing provider aborts get() before the instance is returned.
    AkFeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AkFeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AkFeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AkFeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
