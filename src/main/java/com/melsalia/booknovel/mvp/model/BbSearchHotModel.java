/*
 * Backs the hot-search contract with a single request that takes no arguments and returns
 * BookApi's Observable as is.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxzSearchHotContract;
import com.melsalia.booknovel.mvp.entitythree.RespSearchHot;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class BbSearchHotModel extends BaseModel implements XxzSearchHotContract.Model {

    Gson gson;
    Application application;

    public BbSearchHotModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The result type is RespSearchHot itself rather than a BaseResponse wrapper, so callers read
     * its fields directly without unwrapping.
     */
    @Override
    public Observable<RespSearchHot> getSearchHotCall() {
        return mRepositoryManager.a(BookApi.class)
                .getSearchHotCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
