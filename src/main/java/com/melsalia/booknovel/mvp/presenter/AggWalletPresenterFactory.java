/*
 * Dagger factory for AggWalletPresenter. get() constructs a presenter from the model and root view
 * providers. It then hands four more provider values to AggWalletPresenterMembersInjector: the
 * error handler, the application, the b value through injectRepositoryManager and the f_2 value
 * through injectImageLoader. Providers are called on every get() and nothing is cached, so each
 * call returns a separate presenter. create() wraps the six providers, and newInstance() runs only
 * the constructor.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxyyWalletContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AggWalletPresenterFactory implements Factory<AggWalletPresenter> {
  private final Provider<XxyyWalletContract.Model> modelProvider;

  private final Provider<XxyyWalletContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<com.jess.arms.b.e.b> mImageLoaderProvider;

  private final Provider<f_2> mAppManagerProvider;

  public AggWalletPresenterFactory(Provider<XxyyWalletContract.Model> modelProvider,
      Provider<XxyyWalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.b.e.b> mImageLoaderProvider,
      Provider<f_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AggWalletPresenter get() {
    // The model is fetched before the root view because Java evaluates arguments left to right.
    // The presenter must exist before the members injector can write to it.
    AggWalletPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AggWalletPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    AggWalletPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    // The b value from mImageLoaderProvider goes to injectRepositoryManager.
    AggWalletPresenterMembersInjector.injectRepositoryManager(instance, mImageLoaderProvider.get());
    // The f_2 value from mAppManagerProvider goes to injectImageLoader.
    AggWalletPresenterMembersInjector.injectImageLoader(instance, mAppManagerProvider.get());
    // If any provider throws, get() ends with that exception and the presenter is discarded.
    return instance;
  }

  public static AggWalletPresenterFactory create(Provider<XxyyWalletContract.Model> modelProvider,
      Provider<XxyyWalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<com.jess.arms.b.e.b> mImageLoaderProvider,
      Provider<f_2> mAppManagerProvider) {
    return new AggWalletPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AggWalletPresenter newInstance(XxyyWalletContract.Model model,
      XxyyWalletContract.View rootView) {
    return new AggWalletPresenter(model, rootView);
  }
}
