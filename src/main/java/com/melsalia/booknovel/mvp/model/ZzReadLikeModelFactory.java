/*
 * Assembles ZzReadLikeModel objects for Dagger out of three stored providers. Every get() reads
 * each provider once and returns a new model rather than a cached one, so sharing depends on how
 * the providers are scoped. create just calls the constructor.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ZzReadLikeModel: each get() builds a new model, then sets its gson and application.
 */
public final class ZzReadLikeModelFactory implements Factory<ZzReadLikeModel> {
    private final Provider<k> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ZzReadLikeModelFactory(Provider<k> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ZzReadLikeModel get() {
        // The constructor receives the k value. The gson and application fields stay unset by this
        // factory until the two lines below run.
        ZzReadLikeModel instance = new ZzReadLikeModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static ZzReadLikeModelFactory create(Provider<k> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ZzReadLikeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
