package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxlLoginContract;
import com.melsalia.booknovel.mvp.model.SsLoginModel;

/**
 * Supplies LoginActivity's contract view and its model, SsLoginModel, to the Login component.
 */
public class LoginModule {
    private final XxlLoginContract.View view;

    /**
     * The view is kept as passed; null is not rejected and provideView returns it unchanged.
     */
    public LoginModule(XxlLoginContract.View view) {
        this.view = view;
    }

    public XxlLoginContract.View provideView() {
        return view;
    }

    public XxlLoginContract.Model provideModel(SsLoginModel model) {
        return model;
    }
}
