/*
 * Exposes the view held by RankingItemModule to Dagger as a Factory.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxrRankingItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides RankingItemModule's contract view.
 */
public final class RankingItemViewFactory implements Factory<XxrRankingItemContract.View> {
    private final RankingItemModule module;

    public RankingItemViewFactory(RankingItemModule module) {
        this.module = module;
    }

    @Override
    public XxrRankingItemContract.View get() {
        // The module's view is set once in its constructor, so every get() returns that same
        // object, or throws a NullPointerException with this message if it is null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RankingItemViewFactory create(RankingItemModule module) {
        return new RankingItemViewFactory(module);
    }
}
