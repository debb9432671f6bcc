/*
 * Holds the view given at construction and returns it on request, and passes a TransRecordsModel
 * straight through as the contract model, so one component can bind both sides of the contract.
 */
package com.melsalia.booknovel.di.module;

import com.melsalia.booknovel.mvp.contract.XxeeTransRecordsContract;
import com.melsalia.booknovel.mvp.model.TransRecordsModel;

/**
 * Supplies TransRecordsActivity's contract view and its model, TransRecordsModel, to the TransRecords component.
 */
public class TransRecordsModule2 {
    private final XxeeTransRecordsContract.View view;

    public TransRecordsModule2(XxeeTransRecordsContract.View view) {
        this.view = view;
    }

    public XxeeTransRecordsContract.View provideView() {
        return view;
    }

    public XxeeTransRecordsContract.Model provideModel(TransRecordsModel model) {
        return model;
    }
}
