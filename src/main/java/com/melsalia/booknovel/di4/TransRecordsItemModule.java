/*
 * Keeps the contract view it is constructed with and hands it out as the TransRecordsItem view.
 * provideModel returns the TransRecordsItemModel it receives, unchanged, typed as the contract
 * model.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxrrTransRecordsItemContract;
import com.melsalia.booknovel.mvp.model.TransRecordsItemModel;

/**
 * Supplies QoTransRecordsItemFragment's contract view and its model, TransRecordsItemModel, to the TransRecordsItem component.
 */
public class TransRecordsItemModule {
    /**
     * Set once in the constructor and never changed. provideView returns this same reference on
     * every call.
     */
    private final XxrrTransRecordsItemContract.View view;

    public TransRecordsItemModule(XxrrTransRecordsItemContract.View view) {
        this.view = view;
    }

    public XxrrTransRecordsItemContract.View provideView() {
        return view;
    }

    public XxrrTransRecordsItemContract.Model provideModel(TransRecordsItemModel model) {
        return model;
    }
}
