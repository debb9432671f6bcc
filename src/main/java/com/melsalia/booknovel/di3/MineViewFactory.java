/*
 * Dagger Factory for the Mine contract view held by MineModule.
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxoMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides MineModule's contract view.
 */
public final class MineViewFactory implements Factory<XxoMineContract.View> {
    private final MineModule module;

    public MineViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public XxoMineContract.View get() {
        // MineModule fixes its view at construction, so every get() returns that view or, when it
        // is null, throws with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MineViewFactory create(MineModule module) {
        return new MineViewFactory(module);
    }
}
