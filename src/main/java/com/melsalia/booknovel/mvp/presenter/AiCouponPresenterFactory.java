package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxiCouponContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AiCouponPresenter from six providers: the model and view go to the constructor, and the
 * other four are set on fields afterward.
 */
public final class AiCouponPresenterFactory implements b<AiCouponPresenter> {
  private final a<XxiCouponContract.Model> modelProvider;

  private final a<XxiCouponContract.View> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b> repositoryManagerProvider;

  private final a<f_2> imageLoaderProvider;

  /**
   * Stores the providers without calling them, so nothing is created until get() runs.
   */
  public AiCouponPresenterFactory(
      a<XxiCouponContract.Model> modelProvider,
      a<XxiCouponContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> repositoryManagerProvider,
      a<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AiCouponPresenter get() {
    // The model and view must come first because the presenter constructor takes them; fields can
    // only be set once the instance exists.
    AiCouponPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Each get() call asks every provider again, so whether these objects are shared across
    // presenters depends on the providers.
    AiCouponPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AiCouponPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AiCouponPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    AiCouponPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static AiCouponPresenterFactory create(
      a<XxiCouponContract.Model> modelProvider,
      a<XxiCouponContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> repositoryManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new AiCouponPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Builds the presenter with no field injection, so the four injected fields stay unset until the
   * injector methods are called.
   */
  public static AiCouponPresenter newInstance(
      XxiCouponContract.Model model, XxiCouponContract.View rootView) {
    return new AiCouponPresenter(model, rootView);
  }
}
