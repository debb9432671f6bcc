package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxhChannelsContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AhChannelsPresenter from six providers: the model and view go to the constructor, and the
 * other four are set on fields afterward.
 */
public final class AhChannelsPresenterFactory implements b<AhChannelsPresenter> {
  private final a<XxhChannelsContract.Model> modelProvider;

  private final a<XxhChannelsContract.View> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b> repositoryManagerProvider;

  private final a<f_2> imageLoaderProvider;

  /**
   * Stores the providers without calling them, so nothing is created until get() runs.
   */
  public AhChannelsPresenterFactory(
      a<XxhChannelsContract.Model> modelProvider,
      a<XxhChannelsContract.View> viewProvider,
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
  public AhChannelsPresenter get() {
    // The model and view must come first because the presenter constructor takes them; fields can
    // only be set once the instance exists.
    AhChannelsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Each get() call asks every provider again, so whether these objects are shared across
    // presenters depends on the providers.
    AhChannelsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AhChannelsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AhChannelsPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    AhChannelsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static AhChannelsPresenterFactory create(
      a<XxhChannelsContract.Model> modelProvider,
      a<XxhChannelsContract.View> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<com.jess.arms.b.e.b> repositoryManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new AhChannelsPresenterFactory(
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
  public static AhChannelsPresenter newInstance(
      XxhChannelsContract.Model model, XxhChannelsContract.View rootView) {
    return new AhChannelsPresenter(model, rootView);
  }
}
