/*
 * Produces recommend presenters. Each get passes the model and view to the constructor through
 * newInstance, and AxRecommendPresenterMembersInjector then fills the m-prefixed error handler,
 * application and two remaining fields from their providers. The create method builds the factory
 * from the providers, and newInstance allows construction without injection.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxxRecommendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AxRecommendPresenterFactory implements Factory<AxRecommendPresenter> {
  /**
   * Supplies one of the two constructor arguments, together with viewProvider.
   */
  private final Provider<XxxRecommendContract.Model> modelProvider;

  private final Provider<XxxRecommendContract.View> viewProvider;

  /**
   * This provider and the three that follow are resolved only for the field injection that comes
   * after the presenter is constructed.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  /**
   * Keeps the providers unresolved, so building the factory requests nothing.
   */
  public AxRecommendPresenterFactory(Provider<XxxRecommendContract.Model> modelProvider,
      Provider<XxxRecommendContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AxRecommendPresenterFactory create(
      Provider<XxxRecommendContract.Model> modelProvider, Provider<XxxRecommendContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AxRecommendPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A presenter made only through this method has none of its m-prefixed fields injected.
   */
  public static AxRecommendPresenter newInstance(XxxRecommendContract.Model model,
      XxxRecommendContract.View view) {
    return new AxRecommendPresenter(model, view);
  }

  /**
   * Returns a separate presenter on every call, with one lookup per provider each time.
   */
  @Override
  public AxRecommendPresenter get() {
    AxRecommendPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four setters use M-prefixed names to match the presenter's mErrorHandler, mApplication,
    // mImageLoader and mAppManager fields, and they run only after construction.
    AxRecommendPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    AxRecommendPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    AxRecommendPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AxRecommendPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
