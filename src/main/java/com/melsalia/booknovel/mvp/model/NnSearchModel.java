/*
 * Backs the search contract with one request driven by a key-value map. It returns BookApi's
 * Observable of RespSearchData unchanged.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxySearchContract;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

import java.util.Map;

public class NnSearchModel extends BaseModel implements XxySearchContract.Model {

    Gson gson;
    Application application;

    public NnSearchModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract method getSearchCall maps onto BookApi.getSearchDataCall. The map is not
     * inspected, so an empty map still produces a request.
     */
    @Override
    public Observable<RespSearchData> getSearchCall(Map<String, String> param) {
        return mRepositoryManager.a(BookApi.class)
                .getSearchDataCall(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
