/*
 * Supplies the recommend contract with one request for TwoRecommendBean data, returned inside a
 * BaseResponse exactly as BookApi builds it.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxxRecommendContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.TwoRecommendBean;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class RecommendModel extends BaseModel implements XxxRecommendContract.Model {

    Gson gson;
    Application application;

    public RecommendModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All three values are strings forwarded in the order type, pushId, pushNum. Even pushNum is a
     * String, so any number formatting is the caller's job.
     */
    @Override
    public Observable<BaseResponse<TwoRecommendBean>> getTwoRecommendBookCall(String type, String pushId, String pushNum) {
        return mRepositoryManager.a(BookApi.class)
                .getTwoRecommendBookCall(type, pushId, pushNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
