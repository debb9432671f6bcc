/*
 * Supplies recharge presenters. Each get builds the presenter from the model and view through
 * newInstance, and AwRechargePresenterMembersInjector then writes the error handler, application
 * and two further values into its m-prefixed fields. The create method wraps the six providers in
 * a new factory.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxwRechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AwRechargePresenterFactory implements Factory<AwRechargePresenter> {
  /**
   * This provider and viewProvider supply the two constructor arguments, and no other values go to
   * the constructor.
   */
  private final Provider<XxwRechargeContract.Model> modelProvider;

  private final Provider<XxwRechargeContract.View> viewProvider;

  /**
   * This provider and the next three supply values only for the field injection that runs after
   * construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  /**
   * Calls no provider here, so every value is resolved only when get runs.
   */
  public AwRechargePresenterFactory(Provider<XxwRechargeContract.Model> modelProvider,
      Provider<XxwRechargeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AwRechargePresenterFactory create(
      Provider<XxwRechargeContract.Model> modelProvider, Provider<XxwRechargeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AwRechargePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The presenter returned here still has all of its m-prefixed injected fields unset.
   */
  public static AwRechargePresenter newInstance(XxwRechargeContract.Model model,
      XxwRechargeContract.View view) {
    return new AwRechargePresenter(model, view);
  }

  /**
   * Makes a new presenter on every call and resolves each provider once.
   */
  @Override
  public AwRechargePresenter get() {
    AwRechargePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These injection calls use the M-named methods, which match the presenter's
    // mErrorHandler-style field names, and they run only after the constructor has finished.
    AwRechargePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    AwRechargePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    AwRechargePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AwRechargePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
