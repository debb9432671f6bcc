/*
 * Supplies the wallet contract model. get() asks modelProvider for a WalletModel, lets
 * WalletModule.provideModel return it as the contract type, and checks that the result is not
 * null. Nothing is cached here; reuse across calls comes only from the provider.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxyyWalletContract;
import com.melsalia.booknovel.mvp.model.WalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides WalletModule's contract model from the WalletModel provider.
 */
public final class WalletModelFactory implements Factory<XxyyWalletContract.Model> {
    private final WalletModule module;

    private final Provider<WalletModel> modelProvider;

    public WalletModelFactory(WalletModule module, Provider<WalletModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxyyWalletContract.Model get() {
        // A null result from provideModel throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletModelFactory create(WalletModule module, Provider<WalletModel> modelProvider) {
        return new WalletModelFactory(module, modelProvider);
    }
}
