/*
 * Builds the read-history contract model for Dagger. Each get() pulls an LlReadHistoryModel from
 * modelProvider and passes it through the module's provideModel, which returns it as the contract
 * type. This class caches nothing, so whether calls share one model depends on the provider passed
 * in.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxsReadHistoryContract;
import com.melsalia.booknovel.mvp.model.LlReadHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ReadHistoryModule's contract model from the LlReadHistoryModel provider.
 */
public final class ReadHistoryModelFactory implements Factory<XxsReadHistoryContract.Model> {
    private final ReadHistoryModule module;

    private final Provider<LlReadHistoryModel> modelProvider;

    public ReadHistoryModelFactory(ReadHistoryModule module, Provider<LlReadHistoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxsReadHistoryContract.Model get() {
        // The provider is read before the module runs. A null from provideModel ends in a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReadHistoryModelFactory create(ReadHistoryModule module, Provider<LlReadHistoryModel> modelProvider) {
        return new ReadHistoryModelFactory(module, modelProvider);
    }
}
