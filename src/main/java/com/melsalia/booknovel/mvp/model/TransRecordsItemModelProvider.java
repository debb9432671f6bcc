/*
 * Hands out a new TransRecordsItemModel on every get(), reading the k, Gson and Application
 * providers each time and caching none of the results; despite its name it implements Dagger's
 * Factory like the others.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TransRecordsItemModel: each get() builds a new model, then sets its gson and application.
 */
public final class TransRecordsItemModelProvider implements Factory<TransRecordsItemModel> {
    /**
     * Its value goes to the model's constructor, the only dependency supplied that way.
     */
    private final Provider<k> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TransRecordsItemModelProvider(Provider<k> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TransRecordsItemModel get() {
        TransRecordsItemModel instance = new TransRecordsItemModel(repositoryManagerProvider.get());
        // Assigned after construction, so gson and application are still null while the
        // TransRecordsItemModel constructor runs; only code after get() returns can rely on them.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Returns a new instance on each call, wrapping the same three providers without checking
     * them.
     */
    public static TransRecordsItemModelProvider create(Provider<k> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TransRecordsItemModelProvider(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
