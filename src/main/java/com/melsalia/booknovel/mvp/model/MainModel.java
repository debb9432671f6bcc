/*
 * Provides two calls: a main configuration lookup keyed by a channel string, and a red-dot status
 * fetch. Each takes ApiService from BaseModel's repository manager and returns its Observable
 * without subscribing.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.MainContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements MainContract {

    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> fetchMainConfig(String channel) {
        // The response is a raw BaseResponse with no type parameter, so no typed payload is
        // declared for this call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchMainConfig(channel);
    }

    @Override
    public Observable<BaseResponse<ResponseRedHaveDot>> fetchRedDot() {
        // This is the same call with the same result type as ReadTimeModel.fetchRedDot.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchRedDot();
    }


}
