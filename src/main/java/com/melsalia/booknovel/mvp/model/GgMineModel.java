/*
 * Backs the mine contract with one argument-free request for user info. It hands back BookApi's
 * Observable without changes.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxoMineContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class GgMineModel extends BaseModel implements XxoMineContract.Model {

    Gson gson;
    Application application;

    public GgMineModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No user id is passed in. The payload is RespUserInfo inside a BaseResponse, which is the
     * same type that SsLoginModel.getUserLoginCall returns.
     */
    @Override
    public Observable<BaseResponse<RespUserInfo>> getUserInfoCall() {
        return mRepositoryManager.a(BookApi.class)
                .getUserInfoCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
