/*
 * Serves the contract view stored in a RankingModule. Each get() asks the module again and does
 * not cache the result.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxqRankingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides RankingModule's contract view.
 */
public final class RankingViewFactory implements Factory<XxqRankingContract.View> {
    private final RankingModule module;

    public RankingViewFactory(RankingModule module) {
        this.module = module;
    }

    @Override
    public XxqRankingContract.View get() {
        // If provideView() returns null, Preconditions throws a NullPointerException with this
        // message, so a missing view fails here and not later.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RankingViewFactory create(RankingModule module) {
        return new RankingViewFactory(module);
    }
}
