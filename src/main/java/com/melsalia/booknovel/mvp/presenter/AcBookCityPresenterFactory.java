/*
 * Supplies book-city presenters. On each get the model and view are taken from their providers and
 * passed to the constructor through newInstance, and AcBookCityPresenterMembersInjector then fills
 * in the error handler, application and the two remaining values. The create method only wraps the
 * six providers in a new factory and does no work itself.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxcBookCityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcBookCityPresenterFactory implements Factory<AcBookCityPresenter> {
  /**
   * Resolved in get alongside viewProvider to supply the two constructor arguments.
   */
  private final Provider<XxcBookCityContract.Model> modelProvider;

  private final Provider<XxcBookCityContract.View> viewProvider;

  /**
   * This provider and the three after it are used only after construction, when the injector sets
   * their values as fields.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  /**
   * Calls none of the providers here, so building the factory costs nothing and no dependency is
   * created early.
   */
  public AcBookCityPresenterFactory(Provider<XxcBookCityContract.Model> modelProvider,
      Provider<XxcBookCityContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AcBookCityPresenterFactory create(
      Provider<XxcBookCityContract.Model> modelProvider, Provider<XxcBookCityContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new AcBookCityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips member injection entirely, so a caller that uses this method directly must set the four
   * fields itself.
   */
  public static AcBookCityPresenter newInstance(XxcBookCityContract.Model model,
      XxcBookCityContract.View view) {
    return new AcBookCityPresenter(model, view);
  }

  /**
   * Returns a distinct presenter on every call, because nothing here caches the instance.
   */
  @Override
  public AcBookCityPresenter get() {
    AcBookCityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Construction has to happen first because the injector needs an existing object, and the
    // presenter's constructor therefore runs before any of these fields are set.
    AcBookCityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AcBookCityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AcBookCityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AcBookCityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
