/*
 * Serves the main contract with two BookApi requests. One sends a registration id string and the
 * other fetches the award red-dot data. Both return the Observable that BookApi produces, without
 * transformation.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxnMainContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class FfMainModel extends BaseModel implements XxnMainContract.Model {

    Gson gson;
    Application application;

    public FfMainModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Nothing here checks regId for null or empty, so the caller decides when an id is ready to
     * send.
     */
    @Override
    public Observable<BaseResponse> updateJiGuangRegidCall(String regId) {
        return mRepositoryManager.a(BookApi.class)
                .updateJiGuangRegidCall(regId);
    }

    /**
     * This is the same request as CcReadTimeModel.getAwardRedDotCall and yields the same
     * RespRedHaveDot payload inside a BaseResponse.
     */
    @Override
    public Observable<BaseResponse<RespRedHaveDot>> getAwardRedDotCall() {
        return mRepositoryManager.a(BookApi.class)
                .getAwardRedDotCall();
    }
}
