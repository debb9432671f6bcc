/*
 * Dagger Factory for the RankingItem contract model: on each get() it takes a JjRankingItemModel
 * from modelProvider, runs it through RankingItemModule and checks that the result is not null.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxrRankingItemContract;
import com.melsalia.booknovel.mvp.model.JjRankingItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides RankingItemModule's contract model from the JjRankingItemModel provider.
 */
public final class RankingItemModelFactory implements Factory<XxrRankingItemContract.Model> {
    private final RankingItemModule module;

    private final Provider<JjRankingItemModel> modelProvider;

    public RankingItemModelFactory(RankingItemModule module, Provider<JjRankingItemModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxrRankingItemContract.Model get() {
        // Nothing is cached here; whether repeated get() calls share one model depends on
        // modelProvider, because provideModel returns its argument as is.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RankingItemModelFactory create(RankingItemModule module, Provider<JjRankingItemModel> modelProvider) {
        return new RankingItemModelFactory(module, modelProvider);
    }
}
