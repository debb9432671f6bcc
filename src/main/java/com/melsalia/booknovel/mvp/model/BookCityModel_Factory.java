/*
 * Hands out a new EeBookCityModel on every get(), reading the k, Gson and Application providers
 * each time and keeping none of the results.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for EeBookCityModel: each get() builds a new model, then sets its gson and application.
 */
public final class BookCityModel_Factory implements Factory<EeBookCityModel> {
    /**
     * Its value goes to the model's constructor, the only dependency supplied that way.
     */
    private final Provider<k> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public BookCityModel_Factory(Provider<k> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EeBookCityModel get() {
        EeBookCityModel instance = new EeBookCityModel(repositoryManagerProvider.get());
        // Set after construction, so gson and application are still null inside the
        // EeBookCityModel constructor; only code running after get() returns can rely on them.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Returns a new factory on each call, wrapping the three providers as given with no checks.
     */
    public static BookCityModel_Factory create(Provider<k> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new BookCityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
