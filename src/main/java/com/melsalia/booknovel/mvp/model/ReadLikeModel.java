/*
 * Sends a like action that carries only an int type. ApiService is taken from BaseModel's
 * repository manager, and the returned Observable is handed back for the caller to subscribe to.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.ReadLikeContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class ReadLikeModel extends BaseModel implements ReadLikeContract {

    Gson gson;
    Application application;

    public ReadLikeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> likeBook(int type) {
        // Only the type value is sent, and no book identifier is part of this call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).likeBook(type);
    }


}
