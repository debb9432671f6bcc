package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxnMainContract;
import com.melsalia.booknovel.mvp.model.FfMainModel;

/**
 * Supplies MainActivity's contract view and its model, FfMainModel, to the Main component.
 */
public class MainModule {
    private final XxnMainContract.View view;

    /**
     * Null is not rejected here; MainViewFactory throws when a null view is requested.
     */
    public MainModule(XxnMainContract.View view) {
        this.view = view;
    }

    public XxnMainContract.View provideView() {
        return view;
    }

    public XxnMainContract.Model provideModel(FfMainModel model) {
        return model;
    }
}
