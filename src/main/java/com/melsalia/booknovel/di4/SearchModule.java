package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxySearchContract;
import com.melsalia.booknovel.mvp.model.NnSearchModel;

/**
 * Supplies SearchActivity's contract view and its model, NnSearchModel, to the Search component.
 */
public class SearchModule {
    private final XxySearchContract.View view;

    /**
     * The view is fixed at construction and not checked for null here.
     */
    public SearchModule(XxySearchContract.View view) {
        this.view = view;
    }

    public XxySearchContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxySearchContract.Model provideModel(NnSearchModel model) {
        return model;
    }
}
