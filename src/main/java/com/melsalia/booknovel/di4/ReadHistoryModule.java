package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxsReadHistoryContract;
import com.melsalia.booknovel.mvp.model.LlReadHistoryModel;

/**
 * Supplies ReadHistoryActivity's contract view and its model, LlReadHistoryModel, to the ReadHistory component.
 */
public class ReadHistoryModule {
    private final XxsReadHistoryContract.View view;

    /**
     * The view is fixed at construction and is not checked for null here.
     */
    public ReadHistoryModule(XxsReadHistoryContract.View view) {
        this.view = view;
    }

    public XxsReadHistoryContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxsReadHistoryContract.Model provideModel(LlReadHistoryModel model) {
        return model;
    }
}
