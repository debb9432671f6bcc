/*
 * Serves the actions contract with two requests: activity data looked up by a string id, and
 * payment parameters built from a map. Each returns BookApi's Observable unchanged.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxbActionsContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespActiveData;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

import java.util.Map;

public class QqActionsModel extends BaseModel implements XxbActionsContract.Model {

    Gson gson;
    Application application;

    public QqActionsModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is forwarded without checks. The RespActiveData payload arrives inside a
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<RespActiveData>> getActiveDataCall(String id) {
        return mRepositoryManager.a(BookApi.class)
                .getActiveDataCall(id);
    }

    /**
     * This is the same BookApi payment request that HhMouthCardModel.getPayParamsCall uses. The
     * map's keys are decided entirely by the caller and pass through unmodified.
     */
    @Override
    public Observable<ResponsePay> getPayParamsCall(Map<String, String> param) {
        return mRepositoryManager.a(BookApi.class)
                .getPayParamsCall(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
