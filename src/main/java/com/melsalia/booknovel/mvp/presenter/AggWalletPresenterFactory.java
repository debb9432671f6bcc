package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxyyWalletContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AggWalletPresenter. Unlike the other factories, it injects through
 * AggWalletPresenterMembersInjector and its m-prefixed methods.
 */
public final class AggWalletPresenterFactory implements b<AggWalletPresenter> {
  private final a<XxyyWalletContract.Model> modelProvider;

  private final a<XxyyWalletContract.View> rootViewProvider;

  private final a<RxErrorHandler> mErrorHandlerProvider;

  private final a<Application> mApplicationProvider;

  private final a<com.jess.arms.b.e.b> mImageLoaderProvider;

  private final a<f_2> mAppManagerProvider;

  /**
   * Providers are stored only. Each is read on every get().
   */
  public AggWalletPresenterFactory(a<XxyyWalletContract.Model> modelProvider,
      a<XxyyWalletContract.View> rootViewProvider,
      a<RxErrorHandler> mErrorHandlerProvider, a<Application> mApplicationProvider,
      a<com.jess.arms.b.e.b> mImageLoaderProvider,
      a<f_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Construct with model and rootView first, then set four fields. Those fields are null during
   * the constructor.
   */
  @Override
  public AggWalletPresenter get() {
    AggWalletPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection goes through the MembersInjector class, not an AggWalletPresenterInjector.
    AggWalletPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AggWalletPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AggWalletPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AggWalletPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AggWalletPresenterFactory create(a<XxyyWalletContract.Model> modelProvider,
      a<XxyyWalletContract.View> rootViewProvider,
      a<RxErrorHandler> mErrorHandlerProvider,
      a<Application> mApplicationProvider, a<com.jess.arms.b.e.b> mImageLoaderProvider,
      a<f_2> mAppManagerProvider) {
    return new AggWalletPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter without any of the m-prefixed fields injected.
   */
  public static AggWalletPresenter newInstance(XxyyWalletContract.Model model,
      XxyyWalletContract.View rootView) {
    return new AggWalletPresenter(model, rootView);
  }
}
