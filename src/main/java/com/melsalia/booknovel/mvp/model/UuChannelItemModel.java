/*
 * Runs the channel-item search. A caller-built parameter map is handed to BookApi, and the
 * Observable comes back untouched, with no subscription or error handling here.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxgChannelItemContract;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

import java.util.Map;

public class UuChannelItemModel extends BaseModel implements XxgChannelItemContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public UuChannelItemModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<RespSearchData> getSearchDataCall(Map<String, String> param) {
        // The map is passed on as received, without copying, validation or defaults added. The
        // caller must put every query key it needs into it.
        return a.a(BookApi.class).getSearchDataCall(param);
    }
}
