package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxrRankingItemContract;
import com.melsalia.booknovel.mvp.model.JjRankingItemModel;

/**
 * Supplies QiRankingItemFragment's contract view and its model, JjRankingItemModel, to the RankingItem component.
 */
public class RankingItemModule {
    private final XxrRankingItemContract.View view;

    /**
     * The view is not null-checked here; RankingItemViewFactory throws NullPointerException if a
     * null view is requested.
     */
    public RankingItemModule(XxrRankingItemContract.View view) {
        this.view = view;
    }

    public XxrRankingItemContract.View provideView() {
        return view;
    }

    public XxrRankingItemContract.Model provideModel(JjRankingItemModel model) {
        return model;
    }
}
