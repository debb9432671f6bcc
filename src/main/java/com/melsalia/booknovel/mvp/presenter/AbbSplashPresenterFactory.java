/*
 * Builds splash presenters on request. Each get call resolves the six stored providers, passes the
 * model and view to the constructor through newInstance, and then has
 * AbbSplashPresenterMembersInjector write the other four values onto the new object. The static
 * create and newInstance methods let other code get the factory, or a presenter with only
 * constructor arguments set, without calling the constructors directly.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxwwSplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbbSplashPresenterFactory implements Factory<AbbSplashPresenter> {
  /**
   * The model and view providers feed the constructor; the four providers below are used only for
   * field injection after construction.
   */
  private final Provider<XxwwSplashContract.Model> modelProvider;

  private final Provider<XxwwSplashContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is requested until get runs.
   */
  public AbbSplashPresenterFactory(Provider<XxwwSplashContract.Model> modelProvider,
      Provider<XxwwSplashContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AbbSplashPresenterFactory create(
      Provider<XxwwSplashContract.Model> modelProvider, Provider<XxwwSplashContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AbbSplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The result has only its constructor arguments set; its injected fields keep their defaults
   * until the injector methods run on it.
   */
  public static AbbSplashPresenter newInstance(XxwwSplashContract.Model model,
      XxwwSplashContract.View view) {
    return new AbbSplashPresenter(model, view);
  }

  /**
   * Builds a new presenter on every call with no caching, and asks each provider for a value
   * exactly once per call.
   */
  @Override
  public AbbSplashPresenter get() {
    AbbSplashPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These assignments run only after the constructor returns, so the presenter's constructor
    // cannot use any of these four values.
    AbbSplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AbbSplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AbbSplashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AbbSplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
