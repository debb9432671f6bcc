/*
 * Produces the reads contract model. Each get() takes an XxReadsModel from modelProvider and
 * returns whatever ReadsModule.provideModel makes of it, after checking it is not null. No
 * instance is kept between calls; any reuse comes from the provider.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxuReadsContract;
import com.melsalia.booknovel.mvp.model.XxReadsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ReadsModule's contract model from the XxReadsModel provider.
 */
public final class ReadsModelFactory implements Factory<XxuReadsContract.Model> {
    private final ReadsModule module;

    private final Provider<XxReadsModel> modelProvider;

    public ReadsModelFactory(ReadsModule module, Provider<XxReadsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxuReadsContract.Model get() {
        // Fails with NullPointerException and this message when provideModel returns null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReadsModelFactory create(ReadsModule module, Provider<XxReadsModel> modelProvider) {
        return new ReadsModelFactory(module, modelProvider);
    }
}
