package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxcBookCityContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AcBookCityPresenter instances from six held providers. Each get() call queries every
 * provider once and returns a new presenter.
 */
public final class AcBookCityPresenterFactory implements b<AcBookCityPresenter> {
  private final a<XxcBookCityContract.Model> modelProvider;

  private final a<XxcBookCityContract.View> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  public AcBookCityPresenterFactory(a<XxcBookCityContract.Model> modelProvider,
      a<XxcBookCityContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    // Providers are stored as passed, with no null check.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AcBookCityPresenterFactory create(
      a<XxcBookCityContract.Model> modelProvider, a<XxcBookCityContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    // Same as the constructor, with no caching between calls.
    return new AcBookCityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only model and view are supplied here. The four other fields stay unset until injected.
   */
  public static AcBookCityPresenter newInstance(XxcBookCityContract.Model model,
      XxcBookCityContract.View view) {
    return new AcBookCityPresenter(model, view);
  }

  @Override
  public AcBookCityPresenter get() {
    // The presenter is built before injection, so its constructor sees the injected fields as
    // null.
    AcBookCityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // If a provider throws, get() aborts and the instance is not returned.
    AcBookCityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AcBookCityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AcBookCityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AcBookCityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
