/*
 * Loads channel items from a map of query parameters. The map goes straight to ApiService, which
 * is fetched through BaseModel's repository manager, and the returned Observable is handed back
 * unsubscribed.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.ChannelItemContract;
import com.melsalia.booknovel.mvp.model.entity.ResponseSearchData;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

import java.util.Map;

public class ChannelItemModel extends BaseModel implements ChannelItemContract {

    Gson gson;
    Application application;

    public ChannelItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResponseSearchData> fetchChannelItems(Map<String, String> params) {
        // Results use ResponseSearchData, the same type that BookListModel's searchBooks returns.
        // The map is passed on as given, with no key check.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchChannelItems(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
