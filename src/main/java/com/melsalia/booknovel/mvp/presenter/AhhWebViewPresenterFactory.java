/*
 * Creates AhhWebViewPresenter objects for Dagger. Six providers are stored once. Every get call
 * builds a new presenter from the model and view providers and afterwards fills four fields
 * through AhhWebViewPresenterMembersInjector, so the constructor runs before those values exist on
 * the object.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxuuWebViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AhhWebViewPresenterFactory implements Factory<AhhWebViewPresenter> {
  private final Provider<XxuuWebViewContract.Model> modelProvider;

  private final Provider<XxuuWebViewContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b> repositoryManagerProvider;

  private final Provider<f_2> imageLoaderProvider;

  /**
   * Stores the providers without calling them; a null provider causes a NullPointerException only
   * once get runs.
   */
  public AhhWebViewPresenterFactory(
      Provider<XxuuWebViewContract.Model> modelProvider,
      Provider<XxuuWebViewContract.View> viewProvider,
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
   * Returns a new presenter each time and re-asks all providers, so sharing of injected objects
   * depends on the providers alone.
   */
  @Override
  public AhhWebViewPresenter get() {
    AhhWebViewPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    AhhWebViewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AhhWebViewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The com.jess.arms.b.e.b value is stored in the presenter's appManager field, and the f_2
    // value on the next line in imageLoader.
    AhhWebViewPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    AhhWebViewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same provider order; nothing is resolved here.
   */
  public static AhhWebViewPresenterFactory create(
      Provider<XxuuWebViewContract.Model> modelProvider,
      Provider<XxuuWebViewContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b> repositoryManagerProvider,
      Provider<f_2> imageLoaderProvider) {
    return new AhhWebViewPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Uses the constructor alone, leaving the error handler, application and the other two injected
   * fields unset.
   */
  public static AhhWebViewPresenter newInstance(
      XxuuWebViewContract.Model model, XxuuWebViewContract.View rootView) {
    return new AhhWebViewPresenter(model, rootView);
  }
}
