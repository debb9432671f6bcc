/*
 * Backs the login contract with two requests. One logs in with a phone and a code and returns
 * RespUserInfo; the other sends a code request for a phone. Both return BookApi's Observable
 * unchanged.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxlLoginContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class SsLoginModel extends BaseModel implements XxlLoginContract.Model {

    Gson gson;
    Application application;

    public SsLoginModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The phone and code are forwarded in order with no format checks. The payload type matches
     * GgMineModel.getUserInfoCall.
     */
    @Override
    public Observable<BaseResponse<RespUserInfo>> getUserLoginCall(String phone, String code) {
        return mRepositoryManager.a(BookApi.class)
                .getUserLoginCall(phone, code);
    }

    /**
     * Every code request from this model carries the same fixed second argument, bind_phone.
     * Sending a different value would need a new method or parameter.
     */
    @Override
    public Observable<BaseResponse> getSmsCall(String phone) {
        return mRepositoryManager.a(BookApi.class)
                .sendSmsCall(phone, "bind_phone");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
