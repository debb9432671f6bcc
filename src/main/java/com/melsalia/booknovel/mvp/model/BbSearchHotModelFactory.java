/*
 * Creates BbSearchHotModel objects for Dagger. Each get() call builds a brand-new model from the
 * current repository manager, then has BbSearchHotModelInjector set gson and application. The
 * three providers are stored as given and are only asked for values inside get().
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BbSearchHotModelFactory implements Factory<BbSearchHotModel> {
  private final Provider<k> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BbSearchHotModelFactory(
      Provider<k> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BbSearchHotModel get() {
    // The order matters. The constructor takes only the repository manager, so gson and
    // application stay unset until the next two lines.
    BbSearchHotModel instance = newInstance(repositoryManagerProvider.get());
    BbSearchHotModelInjector.injectGson(instance, gsonProvider.get());
    BbSearchHotModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BbSearchHotModelFactory create(
      Provider<k> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BbSearchHotModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses injection entirely, so the result has no gson or application unless the caller sets
   * them afterwards.
   */
  public static BbSearchHotModel newInstance(k repositoryManager) {
    return new BbSearchHotModel(repositoryManager);
  }
}
