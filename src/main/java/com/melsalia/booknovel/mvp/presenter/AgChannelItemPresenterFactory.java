package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxgChannelItemContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AgChannelItemPresenter. Each get() calls every provider again, so instances are shared
 * only if the providers return the same object.
 */
public final class AgChannelItemPresenterFactory implements b<AgChannelItemPresenter> {
  private final a<XxgChannelItemContract.Model> modelProvider;

  private final a<XxgChannelItemContract.View> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  /**
   * Nothing is resolved here, only stored.
   */
  public AgChannelItemPresenterFactory(a<XxgChannelItemContract.Model> modelProvider,
      a<XxgChannelItemContract.View> viewProvider,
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
   * The constructor gets model and view. The remaining four fields are assigned afterwards and are
   * null while it runs.
   */
  @Override
  public AgChannelItemPresenter get() {
    AgChannelItemPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AgChannelItemPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgChannelItemPresenterInjector.injectApplication(instance, applicationProvider.get());
    // Passes the b, which the injector stores in the appManager field.
    AgChannelItemPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Passes the f_2, which the injector stores in the imageLoader field.
    AgChannelItemPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor.
   */
  public static AgChannelItemPresenterFactory create(
      a<XxgChannelItemContract.Model> modelProvider,
      a<XxgChannelItemContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    return new AgChannelItemPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No injection is done. errorHandler, application, appManager and imageLoader stay null.
   */
  public static AgChannelItemPresenter newInstance(XxgChannelItemContract.Model model,
      XxgChannelItemContract.View rootView) {
    return new AgChannelItemPresenter(model, rootView);
  }
}
