package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxzSearchHotContract;
import com.melsalia.booknovel.mvp.model.BbSearchHotModel;

/**
 * Supplies SearchHotActivity's contract view and its model, BbSearchHotModel, to the SearchHot component.
 */
public class SearchHotModule {
    private final XxzSearchHotContract.View view;

    /**
     * The view is fixed at construction and is not checked for null here.
     */
    public SearchHotModule(XxzSearchHotContract.View view) {
        this.view = view;
    }

    public XxzSearchHotContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxzSearchHotContract.Model provideModel(BbSearchHotModel model) {
        return model;
    }
}
