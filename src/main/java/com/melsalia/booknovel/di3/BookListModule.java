package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxeBookListContract;
import com.melsalia.booknovel.mvp.model.TtBookListModel;

/**
 * Supplies BookListActivity's contract view and its model, TtBookListModel, to the BookList component.
 */
public class BookListModule {
    private final XxeBookListContract.View view;

    /**
     * Null is not rejected here; the view is only kept and later returned unchanged by
     * provideView.
     */
    public BookListModule(XxeBookListContract.View view) {
        this.view = view;
    }

    public XxeBookListContract.View provideView() {
        return view;
    }

    public XxeBookListContract.Model provideModel(TtBookListModel model) {
        return model;
    }
}
