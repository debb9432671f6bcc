/*
 * Creates WalletModel objects for Dagger. Each get() creates a new model from the repository
 * manager and then injects gson and application through WalletModelInjector. Providers are kept
 * rather than resolved up front.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletModelFactory implements Factory<WalletModel> {
  private final Provider<k> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalletModelFactory(
      Provider<k> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletModel get() {
    // Construct before injecting. Gson and application are absent from the constructor and stay
    // unset until the next two lines.
    WalletModel instance = newInstance(repositoryManagerProvider.get());
    WalletModelInjector.injectGson(instance, gsonProvider.get());
    WalletModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WalletModelFactory create(
      Provider<k> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does no injection, so the model returned here lacks gson and application.
   */
  public static WalletModel newInstance(k repositoryManager) {
    return new WalletModel(repositoryManager);
  }
}
