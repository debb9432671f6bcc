/*
 * Builds read-time presenters. Each get uses the model and view providers to construct the
 * presenter through newInstance, and AvReadTimePresenterMembersInjector then sets four more
 * dependencies from the remaining providers. The create method wraps the providers, and calling
 * newInstance directly gives a presenter without injection.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxvReadTimeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AvReadTimePresenterFactory implements Factory<AvReadTimePresenter> {
  /**
   * Supplies one of the two values, together with viewProvider, that the constructor takes.
   */
  private final Provider<XxvReadTimeContract.Model> modelProvider;

  private final Provider<XxvReadTimeContract.View> viewProvider;

  /**
   * This provider and the three below are used in get only to set fields after the presenter
   * exists.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  /**
   * The providers are stored without being called, so no dependency is built when the factory is
   * created.
   */
  public AvReadTimePresenterFactory(Provider<XxvReadTimeContract.Model> modelProvider,
      Provider<XxvReadTimeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AvReadTimePresenterFactory create(
      Provider<XxvReadTimeContract.Model> modelProvider, Provider<XxvReadTimeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AvReadTimePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter without any member injection, so its four injected fields stay unset.
   */
  public static AvReadTimePresenter newInstance(XxvReadTimeContract.Model model,
      XxvReadTimeContract.View view) {
    return new AvReadTimePresenter(model, view);
  }

  /**
   * Builds a new instance on each call and looks up each provider once for it.
   */
  @Override
  public AvReadTimePresenter get() {
    AvReadTimePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injection follows construction, so none of these four values is set while the constructor
    // runs.
    AvReadTimePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AvReadTimePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AvReadTimePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AvReadTimePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
