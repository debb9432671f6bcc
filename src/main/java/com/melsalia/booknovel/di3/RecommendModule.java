package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxxRecommendContract;
import com.melsalia.booknovel.mvp.model.RecommendModel;

/**
 * Supplies RecommendActivity's contract view and its model, RecommendModel, to the Recommend component.
 */
public class RecommendModule {
    private final XxxRecommendContract.View view;

    /**
     * The view is stored as given, null included, and provideView returns that same reference each
     * time.
     */
    public RecommendModule(XxxRecommendContract.View view) {
        this.view = view;
    }

    public XxxRecommendContract.View provideView() {
        return view;
    }

    public XxxRecommendContract.Model provideModel(RecommendModel model) {
        return model;
    }
}
