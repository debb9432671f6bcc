/*
 * Serves the settings contract with three requests: version update info selected by an int type,
 * and two int settings values. Each is forwarded to BookApi and returned as its BaseResponse
 * Observable.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxqqSettingContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entityone.BeanVersionInfo;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class MmSettingModel extends BaseModel implements XxqqSettingContract.Model {

    Gson gson;
    Application application;

    public MmSettingModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The type is forwarded as is. The reply carries BeanVersionInfo inside a BaseResponse.
     */
    @Override
    public Observable<BaseResponse<BeanVersionInfo>> getUpdateInfoCall(int type) {
        return mRepositoryManager.a(BookApi.class)
                .getUpdateInfoCall(type);
    }

    /**
     * autoBuy is a plain int with no range check, so whatever on/off encoding the caller uses
     * reaches BookApi unchanged.
     */
    @Override
    public Observable<BaseResponse> updateAutoBuyCall(int autoBuy) {
        return mRepositoryManager.a(BookApi.class)
                .updateAutoBuyCall(autoBuy);
    }

    /**
     * isPush follows the same rule as autoBuy: an unchecked int sent exactly as given.
     */
    @Override
    public Observable<BaseResponse> updateIsPushCall(int isPush) {
        return mRepositoryManager.a(BookApi.class)
                .updateIsPushCall(isPush);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
