package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxiiWelfareContract;
import com.melsalia.booknovel.mvp.model.WelfareModel;

/**
 * Supplies QpWelfareFragment's contract view and its model, WelfareModel, to the Welfare component.
 */
public class WelfareModule {
    private final XxiiWelfareContract.View view;

    /**
     * The fragment's view is fixed at construction and is not checked for null here.
     */
    public WelfareModule(XxiiWelfareContract.View view) {
        this.view = view;
    }

    public XxiiWelfareContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxiiWelfareContract.Model provideModel(WelfareModel model) {
        return model;
    }
}
