/*
 * Provides the read-time contract with three argument-free requests: the time-receive data, the
 * award claim, and the award red-dot check. Each asks the repository manager for BookApi again on
 * every call and returns that Observable untouched. The class keeps no state between them, so the
 * caller decides their order.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxvReadTimeContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.mvp.entitythree.RespTimeReceive;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class CcReadTimeModel extends BaseModel implements XxvReadTimeContract.Model {

    Gson gson;
    Application application;

    public CcReadTimeModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<RespTimeReceive>> getTimeReceiveDataCall() {
        return mRepositoryManager.a(BookApi.class)
                .getTimeReceiveDataCall();
    }

    /**
     * The claim result is an untyped BaseResponse, so only its base fields are available to the
     * caller.
     */
    @Override
    public Observable<BaseResponse> getAwardReceiveCall() {
        return mRepositoryManager.a(BookApi.class)
                .getAwardReceiveCall();
    }

    /**
     * This is the same BookApi request that FfMainModel.getAwardRedDotCall uses, so both contracts
     * receive the same RespRedHaveDot shape.
     */
    @Override
    public Observable<BaseResponse<RespRedHaveDot>> getAwardRedDotCall() {
        return mRepositoryManager.a(BookApi.class)
                .getAwardRedDotCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
