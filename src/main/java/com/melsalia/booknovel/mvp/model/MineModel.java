/*
 * Retrieves user info through a single no-argument call. ApiService comes from BaseModel's
 * repository manager, and the Observable is returned unsubscribed, so the caller controls
 * threading and errors.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.MineContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseUserInfo;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements MineContract {

    Gson gson;
    Application application;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ResponseUserInfo>> fetchUserInfo() {
        // The payload type, ResponseUserInfo inside BaseResponse, matches what LoginModel.login
        // returns.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
