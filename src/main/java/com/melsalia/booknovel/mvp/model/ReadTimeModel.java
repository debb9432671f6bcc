/*
 * Groups the reading-time reward calls: fetching the reward state, receiving the read time, and
 * checking the red-dot flag. Each gets ApiService from BaseModel's repository manager and returns
 * its Observable without subscribing, so the caller decides the order of these calls.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.ReadTimeContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.melsalia.booknovel.mvp.model.entity.ResponseTimeReceive;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class ReadTimeModel extends BaseModel implements ReadTimeContract {

    Gson gson;
    Application application;

    public ReadTimeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ResponseTimeReceive>> fetchReadTimeReward() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchReadTimeReward();
    }

    @Override
    public Observable<BaseResponse> receiveReadTime() {
        // Takes no arguments and returns an untyped BaseResponse with no declared payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).receiveReadTime();
    }

    @Override
    public Observable<BaseResponse<ResponseRedHaveDot>> fetchRedDot() {
        // This is the same call with the same result type as MainModel.fetchRedDot.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchRedDot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
