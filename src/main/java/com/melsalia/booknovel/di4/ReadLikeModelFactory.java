/*
 * Supplies the read-like contract model. The ZzReadLikeModel comes from modelProvider and goes
 * through ReadLikeModule.provideModel. Every get() repeats both steps with no caching here, so
 * sharing depends entirely on the provider handed to create or the constructor.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxtReadLikeContract;
import com.melsalia.booknovel.mvp.model.ZzReadLikeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ReadLikeModule's contract model from the ZzReadLikeModel provider.
 */
public final class ReadLikeModelFactory implements Factory<XxtReadLikeContract.Model> {
    private final ReadLikeModule module;

    private final Provider<ZzReadLikeModel> modelProvider;

    public ReadLikeModelFactory(ReadLikeModule module, Provider<ZzReadLikeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxtReadLikeContract.Model get() {
        // The order is modelProvider.get(), then provideModel, then the null check. A null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReadLikeModelFactory create(ReadLikeModule module, Provider<ZzReadLikeModel> modelProvider) {
        return new ReadLikeModelFactory(module, modelProvider);
    }
}
