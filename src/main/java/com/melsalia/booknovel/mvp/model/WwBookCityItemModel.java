/*
 * Loads a book-city item's list for one sex value. It forwards the string to BookApi and returns
 * the Observable without subscribing or handling errors.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxdBookCityItemContract;
import com.melsalia.booknovel.mvp.entitythree.RespManBean;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class WwBookCityItemModel extends BaseModel implements XxdBookCityItemContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public WwBookCityItemModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<RespManBean> getManOrWomanCall(String sex) {
        // The contract name getManOrWomanCall maps to the API's getManListCall. The sex string
        // passes through unchecked, so its accepted values are set by the API, not here.
        return a.a(BookApi.class).getManListCall(sex);
    }

}
