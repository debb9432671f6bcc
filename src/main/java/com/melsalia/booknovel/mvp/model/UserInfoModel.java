/*
 * Provides the user-profile requests. One loads the current user's info, and one changes the
 * nickname. Both return BookApi Observables unchanged, so subscription, threading and error
 * handling are left to the caller.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxttUserInfoContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class UserInfoModel extends BaseModel implements XxttUserInfoContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public UserInfoModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<RespUserInfo>> getUserInfoCall() {
        // Takes no arguments. Which user is loaded is not decided in this method.
        return a.a(BookApi.class).getUserInfoCall();
    }

    @Override
    public Observable<BaseResponse> updateUserNameCall(String nickName) {
        // The result is an untyped BaseResponse, so only status fields come back, not updated user
        // info.
        return a.a(BookApi.class).updateUserNameCall(nickName);
    }
}
