package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxttUserInfoContract;
import com.melsalia.booknovel.mvp.model.UserInfoModel;

/**
 * Supplies UserInfoActivity's contract view and its model, UserInfoModel, to the UserInfo component.
 */
public class UserInfoModule {
    private final XxttUserInfoContract.View view;

    /**
     * The view is fixed at construction and is not checked for null here.
     */
    public UserInfoModule(XxttUserInfoContract.View view) {
        this.view = view;
    }

    public XxttUserInfoContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxttUserInfoContract.Model provideModel(UserInfoModel model) {
        return model;
    }
}
