/*
 * Gives the logout contract one argument-free request and passes its untyped BaseResponse
 * Observable straight back. Subscribing to it and handling the result are left to the caller.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxmLogoutTwoContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class DdLogoutTwoModel extends BaseModel implements XxmLogoutTwoContract.Model {

    Gson gson;
    Application application;

    public DdLogoutTwoModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No arguments reach BookApi from here, and the payload is an untyped BaseResponse, so the
     * caller only sees its base fields.
     */
    @Override
    public Observable<BaseResponse> cancelAccountCall() {
        return mRepositoryManager.a(BookApi.class)
                .cancelAccountCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
