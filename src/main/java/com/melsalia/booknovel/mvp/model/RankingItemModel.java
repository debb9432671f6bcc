/*
 * Loads ranking information through two lookups: a left-side list by an int id, and ranking data
 * by a String id. Both take ApiService from BaseModel's repository manager and return the
 * service's Observable unsubscribed, leaving threading and errors to the caller.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.RankingItemContract;
import com.melsalia.booknovel.mvp.model.entity.ResponseRankingData;
import com.melsalia.booknovel.mvp.model.entity.ResponseRankingLeft;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class RankingItemModel extends BaseModel implements RankingItemContract {

    Gson gson;
    Application application;

    public RankingItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<ResponseRankingLeft> fetchRankingLeft(int id) {
        // The id here is an int, while fetchRankingData takes its id as a String, so callers must
        // convert between the two forms.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchRankingLeft(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseRankingData> fetchRankingData(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchRankingData(id);
    }


}
