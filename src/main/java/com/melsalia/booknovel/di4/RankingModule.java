package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxqRankingContract;
import com.melsalia.booknovel.mvp.model.KkRankingModel;

/**
 * Supplies RankingActivity's contract view and its model, KkRankingModel, to the Ranking component.
 */
public class RankingModule {
    private final XxqRankingContract.View view;

    /**
     * Stored without a null check; provideView returns the same reference, null included, every
     * time it is called.
     */
    public RankingModule(XxqRankingContract.View view) {
        this.view = view;
    }

    public XxqRankingContract.View provideView() {
        return view;
    }

    public XxqRankingContract.Model provideModel(KkRankingModel model) {
        return model;
    }
}
