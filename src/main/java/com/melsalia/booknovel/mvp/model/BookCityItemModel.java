/*
 * Fetches a book-city item list by a type string. The ApiService is looked up through BaseModel's
 * repository manager on each call, and the resulting Observable is returned unsubscribed, so
 * threading and errors are the caller's job.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.BookCityItemContract;
import com.melsalia.booknovel.mvp.model.entity.ResponseManBean;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class BookCityItemModel extends BaseModel implements BookCityItemContract {

    Gson gson;
    Application application;

    public BookCityItemModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps this manager as mRepositoryManager, which supplies the service used
        // below.
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseManBean> fetchBookCityItem(String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchBookCityItem(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
