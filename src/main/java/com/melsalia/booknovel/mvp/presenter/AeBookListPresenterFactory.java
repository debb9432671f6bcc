/*
 * Dagger factory for AeBookListPresenter. get() builds a presenter from a model and view taken
 * from their providers. It then passes that presenter to AeBookListPresenterInjector, which fills
 * four more fields from the remaining providers. Each get() call asks every provider again and
 * returns a new presenter, so whether dependencies are shared is decided by the providers.
 * create() is the static entry point for wiring code, and newInstance() builds a presenter with
 * only its constructor arguments.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxeBookListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AeBookListPresenterFactory implements Factory<AeBookListPresenter> {
  private final Provider<XxeBookListContract.Model> modelProvider;

  private final Provider<XxeBookListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  public AeBookListPresenterFactory(Provider<XxeBookListContract.Model> modelProvider,
      Provider<XxeBookListContract.View> viewProvider,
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
  public AeBookListPresenter get() {
    // Java evaluates the arguments left to right, so the model provider is called before the view
    // provider. The object must exist before the four field writes below can reach it.
    AeBookListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AeBookListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AeBookListPresenterInjector.injectApplication(instance, applicationProvider.get());
    AeBookListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AeBookListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // If any provider throws, the exception leaves get() and no presenter is returned. On success,
    // all six dependencies have been supplied.
    return instance;
  }

  public static AeBookListPresenterFactory create(
      Provider<XxeBookListContract.Model> modelProvider,
      Provider<XxeBookListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AeBookListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four injector calls, so only the model and view are set here.
   */
  public static AeBookListPresenter newInstance(XxeBookListContract.Model model,
      XxeBookListContract.View rootView) {
    return new AeBookListPresenter(model, rootView);
  }
}
