/*
 * Supplies the Mine contract model to Dagger by taking a GgMineModel from modelProvider and
 * passing it through MineModule on every get().
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxoMineContract;
import com.melsalia.booknovel.mvp.model.GgMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MineModule's contract model from the GgMineModel provider.
 */
public final class MineModelFactory implements Factory<XxoMineContract.Model> {
    private final MineModule module;

    private final Provider<GgMineModel> modelProvider;

    public MineModelFactory(MineModule module, Provider<GgMineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxoMineContract.Model get() {
        // MineModule.provideModel returns its argument, so this check is in effect a check on
        // modelProvider's result.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No checks here; a null module only fails on the first get().
     */
    public static MineModelFactory create(MineModule module, Provider<GgMineModel> modelProvider) {
        return new MineModelFactory(module, modelProvider);
    }
}
