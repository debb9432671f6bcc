/*
 * Builds AaActionsPresenter objects for Dagger. The six providers are stored once. Each get call
 * constructs a new presenter from the model and view providers, then sets four more fields through
 * AaActionsPresenterMembersInjector, so the presenter's constructor runs before those four values
 * are in place.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxbActionsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AaActionsPresenterFactory implements Factory<AaActionsPresenter> {
  private final Provider<XxbActionsContract.Model> modelProvider;

  private final Provider<XxbActionsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> repositoryManagerProvider;

  private final Provider<f_2> imageLoaderProvider;

  /**
   * Only stores the providers and calls none of them, so a null provider shows up as a
   * NullPointerException inside get, not here.
   */
  public AaActionsPresenterFactory(
      Provider<XxbActionsContract.Model> modelProvider,
      Provider<XxbActionsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> repositoryManagerProvider,
      Provider<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Nothing is cached: every call asks all six providers again, so two presenters share objects
   * only if the providers return the same ones.
   */
  @Override
  public AaActionsPresenter get() {
    AaActionsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    AaActionsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AaActionsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The com.jess.arms.b.e.b value ends up in the presenter's imageLoader field, and the f_2
    // value on the next line ends up in appManager.
    AaActionsPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    AaActionsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order; no provider is
   * asked for a value until get runs.
   */
  public static AaActionsPresenterFactory create(
      Provider<XxbActionsContract.Model> modelProvider,
      Provider<XxbActionsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> repositoryManagerProvider,
      Provider<f_2> imageLoaderProvider) {
    return new AaActionsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }

  /**
   * A presenter made only through this method has none of the four injected fields set until the
   * members injector is applied to it.
   */
  public static AaActionsPresenter newInstance(
      XxbActionsContract.Model model, XxbActionsContract.View rootView) {
    return new AaActionsPresenter(model, rootView);
  }
}
