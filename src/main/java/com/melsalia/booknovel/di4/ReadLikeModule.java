package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxtReadLikeContract;
import com.melsalia.booknovel.mvp.model.ZzReadLikeModel;

/**
 * Supplies ReadLikeActivity's contract view and its model, ZzReadLikeModel, to the ReadLike component.
 */
public class ReadLikeModule {
    private final XxtReadLikeContract.View view;

    /**
     * The view is fixed at construction and is not checked for null here.
     */
    public ReadLikeModule(XxtReadLikeContract.View view) {
        this.view = view;
    }

    public XxtReadLikeContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxtReadLikeContract.Model provideModel(ZzReadLikeModel model) {
        return model;
    }
}
