package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxmLogoutTwoContract;
import com.melsalia.booknovel.mvp.model.DdLogoutTwoModel;

/**
 * Supplies LogoutTwoActivity's contract view and its model, DdLogoutTwoModel, to the LogoutTwo component.
 */
public class LogoutTwoModule {
    private final XxmLogoutTwoContract.View view;

    /**
     * Not null-checked here; LogoutTwoViewFactory throws NullPointerException when a null view is
     * requested.
     */
    public LogoutTwoModule(XxmLogoutTwoContract.View view) {
        this.view = view;
    }

    public XxmLogoutTwoContract.View provideView() {
        return view;
    }

    public XxmLogoutTwoContract.Model provideModel(DdLogoutTwoModel model) {
        return model;
    }
}
