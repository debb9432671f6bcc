/*
 * Issues a logout request with no arguments. ApiService is looked up through BaseModel's
 * repository manager, and the returned Observable is passed back for the caller to subscribe to
 * and handle errors.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.LogoutTwoContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class LogoutTwoModel extends BaseModel implements LogoutTwoContract {

    Gson gson;
    Application application;

    public LogoutTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> logout() {
        // This method only returns the request and clears no local state itself.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).logout();
    }


}
