package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxiiWelfareContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AiiWelfarePresenter instances from six held providers. Each get() call asks every
 * provider once and returns a new presenter.
 */
public final class AiiWelfarePresenterFactory implements b<AiiWelfarePresenter> {
  private final a<XxiiWelfareContract.Model> modelProvider;

  private final a<XxiiWelfareContract.View> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  public AiiWelfarePresenterFactory(a<XxiiWelfareContract.Model> modelProvider,
      a<XxiiWelfareContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    // Providers are kept without a null check. A missing one shows up only when get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AiiWelfarePresenterFactory create(
      a<XxiiWelfareContract.Model> modelProvider, a<XxiiWelfareContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    // Equivalent to the constructor. Nothing is cached between calls.
    return new AiiWelfarePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only model and view go through the constructor. The remaining four fields are left for the
   * members injector.
   */
  public static AiiWelfarePresenter newInstance(XxiiWelfareContract.Model model,
      XxiiWelfareContract.View view) {
    return new AiiWelfarePresenter(model, view);
  }

  @Override
  public AiiWelfarePresenter get() {
    // The presenter is constructed before injection, so code in its constructor cannot use the
    // injected fields.
    AiiWelfarePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // If any provider throws here, the instance built above is never returned.
    AiiWelfarePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AiiWelfarePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AiiWelfarePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AiiWelfarePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
