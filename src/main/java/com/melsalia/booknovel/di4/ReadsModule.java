package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxuReadsContract;
import com.melsalia.booknovel.mvp.model.XxReadsModel;

/**
 * Supplies ReadsActivity's contract view and its model, XxReadsModel, to the Reads component.
 */
public class ReadsModule {
    private final XxuReadsContract.View view;

    /**
     * The view is fixed at construction and not checked for null here.
     */
    public ReadsModule(XxuReadsContract.View view) {
        this.view = view;
    }

    public XxuReadsContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxuReadsContract.Model provideModel(XxReadsModel model) {
        return model;
    }
}
