/*
 * Hands out a new IiChannelsModel on every get(), reading the k, Gson and Application providers
 * each time and caching none of the results.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for IiChannelsModel: each get() builds a new model, then sets its gson and application.
 */
public final class IiChannelsModelFactory implements Factory<IiChannelsModel> {
    /**
     * Its value goes to the model's constructor, the only dependency supplied that way.
     */
    private final Provider<k> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public IiChannelsModelFactory(Provider<k> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IiChannelsModel get() {
        IiChannelsModel instance = new IiChannelsModel(repositoryManagerProvider.get());
        // Assigned after construction, so gson and application are still null while the
        // IiChannelsModel constructor runs; only code after get() returns can rely on them.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Returns a new factory on each call, wrapping the same three providers without checking them.
     */
    public static IiChannelsModelFactory create(Provider<k> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new IiChannelsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
