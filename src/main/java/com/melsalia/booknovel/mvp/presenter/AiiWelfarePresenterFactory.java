/*
 * Builds welfare presenters. Each get fetches the model and view, constructs the presenter through
 * newInstance, and then passes it to AiiWelfarePresenterMembersInjector to set the four remaining
 * dependencies taken from their providers. The create method wraps the providers, and newInstance
 * offers construction without injection.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxiiWelfareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AiiWelfarePresenterFactory implements Factory<AiiWelfarePresenter> {
  /**
   * Together with viewProvider, this supplies the only two arguments the constructor receives.
   */
  private final Provider<XxiiWelfareContract.Model> modelProvider;

  private final Provider<XxiiWelfareContract.View> viewProvider;

  /**
   * The values from this provider and the three that follow are applied after construction through
   * the injector, not through the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  /**
   * Stores the providers only; it resolves none of them, so creating the factory requests no
   * dependencies.
   */
  public AiiWelfarePresenterFactory(Provider<XxiiWelfareContract.Model> modelProvider,
      Provider<XxiiWelfareContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AiiWelfarePresenterFactory create(
      Provider<XxiiWelfareContract.Model> modelProvider, Provider<XxiiWelfareContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AiiWelfarePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A presenter from this method alone has none of its injected fields set.
   */
  public static AiiWelfarePresenter newInstance(XxiiWelfareContract.Model model,
      XxiiWelfareContract.View view) {
    return new AiiWelfarePresenter(model, view);
  }

  /**
   * Nothing is cached, so two calls give two different presenters, each built from fresh provider
   * lookups.
   */
  @Override
  public AiiWelfarePresenter get() {
    AiiWelfarePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injection happens after construction, so the presenter's constructor runs while these fields
    // are still unset.
    AiiWelfarePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AiiWelfarePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AiiWelfarePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AiiWelfarePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
