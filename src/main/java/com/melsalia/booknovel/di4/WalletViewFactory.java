/*
 * Serves the contract view stored in a WalletModule. The module is asked on each get(), and a null
 * view is rejected.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxyyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides WalletModule's contract view.
 */
public final class WalletViewFactory implements Factory<XxyyWalletContract.View> {
    private final WalletModule module;

    public WalletViewFactory(WalletModule module) {
        this.module = module;
    }

    @Override
    public XxyyWalletContract.View get() {
        // Preconditions raises NullPointerException with this text if provideView() gives null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletViewFactory create(WalletModule module) {
        return new WalletViewFactory(module);
    }
}
