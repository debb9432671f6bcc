/*
 * Hands Dagger the Ranking contract model: get() pulls a KkRankingModel from modelProvider, passes
 * it to RankingModule.provideModel and rejects null.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxqRankingContract;
import com.melsalia.booknovel.mvp.model.KkRankingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides RankingModule's contract model from the KkRankingModel provider.
 */
public final class RankingModelFactory implements Factory<XxqRankingContract.Model> {
    private final RankingModule module;

    private final Provider<KkRankingModel> modelProvider;

    public RankingModelFactory(RankingModule module, Provider<KkRankingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxqRankingContract.Model get() {
        // RankingModule.provideModel returns its argument, so a null from modelProvider fails here
        // with a NullPointerException.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only forwards to the constructor; a null module is not detected until get().
     */
    public static RankingModelFactory create(RankingModule module, Provider<KkRankingModel> modelProvider) {
        return new RankingModelFactory(module, modelProvider);
    }
}
