/*
 * Creates AaFeedbackModel objects for Dagger. get() builds a new model from the repository-manager
 * provider, then sets its gson and application fields through AaFeedbackModelInjector. The factory
 * keeps the providers themselves, not their values, so every get() call asks each provider again.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AaFeedbackModelFactory implements Factory<AaFeedbackModel> {
  private final Provider<k> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AaFeedbackModelFactory(
      Provider<k> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AaFeedbackModel get() {
    // Construction comes first. Until the two inject calls below run, the new model's gson and
    // application fields are still unset.
    AaFeedbackModel instance = newInstance(repositoryManagerProvider.get());
    AaFeedbackModelInjector.injectGson(instance, gsonProvider.get());
    AaFeedbackModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AaFeedbackModelFactory create(
      Provider<k> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AaFeedbackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This path does no field injection, so the returned model lacks gson and application unless a
   * caller injects them.
   */
  public static AaFeedbackModel newInstance(k repositoryManager) {
    return new AaFeedbackModel(repositoryManager);
  }
}
