/*
 * Produces directory presenters. On each get the model and view providers are resolved into
 * constructor arguments for newInstance, and the new object is then given its error handler,
 * application and two further values through AjDirectoryPresenterMembersInjector. The create
 * method wraps the six providers in a factory without resolving any of them.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxjDirectoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AjDirectoryPresenterFactory implements Factory<AjDirectoryPresenter> {
  /**
   * This provider and viewProvider supply the constructor, which receives nothing else.
   */
  private final Provider<XxjDirectoryContract.Model> modelProvider;

  private final Provider<XxjDirectoryContract.View> viewProvider;

  /**
   * This provider and the three below it serve only field injection, which runs after the
   * presenter exists.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  /**
   * No provider is called here, so construction of the factory cannot fail because of a missing
   * dependency.
   */
  public AjDirectoryPresenterFactory(Provider<XxjDirectoryContract.Model> modelProvider,
      Provider<XxjDirectoryContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AjDirectoryPresenterFactory create(
      Provider<XxjDirectoryContract.Model> modelProvider, Provider<XxjDirectoryContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AjDirectoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This path builds the presenter without injection, so any caller that skips get must set the
   * four fields separately.
   */
  public static AjDirectoryPresenter newInstance(XxjDirectoryContract.Model model,
      XxjDirectoryContract.View view) {
    return new AjDirectoryPresenter(model, view);
  }

  /**
   * Each call makes a new presenter and looks up each of the six providers once.
   */
  @Override
  public AjDirectoryPresenter get() {
    AjDirectoryPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The constructor has already returned when these fields are written, so it cannot read any of
    // them.
    AjDirectoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AjDirectoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AjDirectoryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AjDirectoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
