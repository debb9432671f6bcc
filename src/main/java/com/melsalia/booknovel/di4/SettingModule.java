package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxqqSettingContract;
import com.melsalia.booknovel.mvp.model.MmSettingModel;

/**
 * Supplies SettingActivity's contract view and its model, MmSettingModel, to the Setting component.
 */
public class SettingModule {
    private final XxqqSettingContract.View view;

    /**
     * The view is fixed at construction and is not checked for null here.
     */
    public SettingModule(XxqqSettingContract.View view) {
        this.view = view;
    }

    public XxqqSettingContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxqqSettingContract.Model provideModel(MmSettingModel model) {
        return model;
    }
}
