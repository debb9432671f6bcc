/*
 * Builds UserInfoModel instances for Dagger from three injected providers. The constructor only
 * stores the providers, and each get() asks every provider for a value once. Whether models share
 * a Gson or Application therefore depends on how those providers are scoped. create is a static
 * route to the same constructor.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UserInfoModel: each get() builds a new model, then sets its gson and application.
 */
public final class UserInfoModelProvider implements Factory<UserInfoModel> {
    private final Provider<k> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public UserInfoModelProvider(Provider<k> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserInfoModel get() {
        // The model is constructed from the k value first, so this factory has not yet set gson
        // and application while the model's constructor runs.
        UserInfoModel instance = new UserInfoModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static UserInfoModelProvider create(Provider<k> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new UserInfoModelProvider(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
