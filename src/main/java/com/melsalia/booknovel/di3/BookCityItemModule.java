/*
 * Keeps the view passed to its constructor for the life of the module and hands a
 * WwBookCityItemModel back unchanged, typed as the contract model.
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxdBookCityItemContract;
import com.melsalia.booknovel.mvp.model.WwBookCityItemModel;

/**
 * Supplies QwBookCityItemFragment's contract view and its model, WwBookCityItemModel, to the BookCityItem component.
 */
public class BookCityItemModule {
    private final XxdBookCityItemContract.View view;

    public BookCityItemModule(XxdBookCityItemContract.View view) {
        this.view = view;
    }

    public XxdBookCityItemContract.View provideView() {
        return view;
    }

    /**
     * The argument is returned as is; nothing here checks it for null.
     */
    public XxdBookCityItemContract.Model provideModel(WwBookCityItemModel model) {
        return model;
    }
}
