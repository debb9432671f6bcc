package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxaBookDetailContract;
import com.melsalia.booknovel.mvp.model.RrBookDetailModel;

/**
 * Supplies BookDetailActivity's contract view and its model, RrBookDetailModel, to the BookDetail component.
 */
public class BookDetailModule {
    private final XxaBookDetailContract.View view;

    /**
     * Stored as passed without a null check; provideView returns the same reference on every call.
     */
    public BookDetailModule(XxaBookDetailContract.View view) {
        this.view = view;
    }

    public XxaBookDetailContract.View provideView() {
        return view;
    }

    public XxaBookDetailContract.Model provideModel(RrBookDetailModel model) {
        return model;
    }
}
