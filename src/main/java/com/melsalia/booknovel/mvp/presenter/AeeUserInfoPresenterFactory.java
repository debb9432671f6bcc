/*
 * Dagger factory for AeeUserInfoPresenter. get() calls the model and view providers and builds a
 * presenter with them through the constructor. It then asks the four remaining providers for
 * values and hands each one to AeeUserInfoPresenterInjector, which writes it into a field. Nothing
 * is cached, so every get() yields a new presenter and a new round of provider calls. create()
 * wraps six providers in a factory, and newInstance() builds without any field injection.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxttUserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AeeUserInfoPresenterFactory implements Factory<AeeUserInfoPresenter> {
  private final Provider<XxttUserInfoContract.Model> modelProvider;

  private final Provider<XxttUserInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  public AeeUserInfoPresenterFactory(Provider<XxttUserInfoContract.Model> modelProvider,
      Provider<XxttUserInfoContract.View> viewProvider,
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
  public AeeUserInfoPresenter get() {
    // Arguments are evaluated left to right, so the model is fetched before the view. The
    // constructor runs first because the injector needs an existing object to write into.
    AeeUserInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AeeUserInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AeeUserInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    AeeUserInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AeeUserInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // An exception from any provider propagates out of get() and discards the half-built
    // presenter.
    return instance;
  }

  public static AeeUserInfoPresenterFactory create(
      Provider<XxttUserInfoContract.Model> modelProvider,
      Provider<XxttUserInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AeeUserInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the four injected fields unwritten, so callers using it must set them some other way.
   */
  public static AeeUserInfoPresenter newInstance(XxttUserInfoContract.Model model,
      XxttUserInfoContract.View rootView) {
    return new AeeUserInfoPresenter(model, rootView);
  }
}
