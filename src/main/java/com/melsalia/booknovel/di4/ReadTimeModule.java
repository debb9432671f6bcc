package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxvReadTimeContract;
import com.melsalia.booknovel.mvp.model.CcReadTimeModel;

/**
 * Supplies ReadTimeActivity's contract view and its model, CcReadTimeModel, to the ReadTime component.
 */
public class ReadTimeModule {
    private final XxvReadTimeContract.View view;

    /**
     * The view is fixed at construction and is not checked for null here.
     */
    public ReadTimeModule(XxvReadTimeContract.View view) {
        this.view = view;
    }

    public XxvReadTimeContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxvReadTimeContract.Model provideModel(CcReadTimeModel model) {
        return model;
    }
}
