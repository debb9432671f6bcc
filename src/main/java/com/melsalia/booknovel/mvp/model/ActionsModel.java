/*
 * Wraps two remote calls, an active-data lookup and a payment submission. Each method gets
 * ApiService from the repository manager kept by BaseModel and returns the service's Observable
 * untouched, so subscribing, threading and error handling stay with the caller.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.ActionsContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseActiveData;
import com.melsalia.booknovel.mvp.model.entity.ResponsePay;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

import java.util.Map;

public class ActionsModel extends BaseModel implements ActionsContract {

    Gson gson;
    Application application;

    public ActionsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ResponseActiveData>> fetchActiveData(String position) {
        // The position string is forwarded as-is, with no null or empty check here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchActiveData(position);
    }

    @Override
    public Observable<ResponsePay> submitPayment(Map<String, String> params) {
        // The parameter map is handed to the service unchanged, so any keys the payment needs must
        // already be in it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitPayment(params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
