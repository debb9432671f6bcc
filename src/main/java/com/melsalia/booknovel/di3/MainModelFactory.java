/*
 * Each get() fetches an FfMainModel from modelProvider and returns it, through
 * MainModule.provideModel, as the Main contract model, refusing null.
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxnMainContract;
import com.melsalia.booknovel.mvp.model.FfMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MainModule's contract model from the FfMainModel provider.
 */
public final class MainModelFactory implements Factory<XxnMainContract.Model> {
    private final MainModule module;

    private final Provider<FfMainModel> modelProvider;

    public MainModelFactory(MainModule module, Provider<FfMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxnMainContract.Model get() {
        // No caching happens in this class; two get() calls return the same model only if
        // modelProvider itself returns it twice.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainModelFactory create(MainModule module, Provider<FfMainModel> modelProvider) {
        return new MainModelFactory(module, modelProvider);
    }
}
