package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxttUserInfoContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AeeUserInfoPresenter. Each get() pulls fresh values from all six providers, so sharing
 * comes only from the providers themselves.
 */
public final class AeeUserInfoPresenterFactory implements b<AeeUserInfoPresenter> {
  private final a<XxttUserInfoContract.Model> modelProvider;

  private final a<XxttUserInfoContract.View> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public AeeUserInfoPresenterFactory(a<XxttUserInfoContract.Model> modelProvider,
      a<XxttUserInfoContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The constructor receives only model and view. The other four fields are filled afterwards, so
   * they are null during construction.
   */
  @Override
  public AeeUserInfoPresenter get() {
    AeeUserInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AeeUserInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AeeUserInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The b from imageLoaderProvider ends up in the presenter's appManager field.
    AeeUserInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The f_2 from appManagerProvider ends up in the imageLoader field.
    AeeUserInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor.
   */
  public static AeeUserInfoPresenterFactory create(
      a<XxttUserInfoContract.Model> modelProvider,
      a<XxttUserInfoContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    return new AeeUserInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No field injection happens here. Callers must run the injector methods themselves or leave
   * those fields null.
   */
  public static AeeUserInfoPresenter newInstance(XxttUserInfoContract.Model model,
      XxttUserInfoContract.View rootView) {
    return new AeeUserInfoPresenter(model, rootView);
  }
}
