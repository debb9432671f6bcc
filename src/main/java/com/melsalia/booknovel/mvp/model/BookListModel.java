/*
 * Runs keyword searches for books. searchBooks hands the key string to ApiService, obtained
 * through BaseModel's repository manager, and returns the Observable for the caller to subscribe
 * to.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.BookListContract;
import com.melsalia.booknovel.mvp.model.entity.ResponseSearchData;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class BookListModel extends BaseModel implements BookListContract {

    Gson gson;
    Application application;

    public BookListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseSearchData> searchBooks(String keyStr) {
        // The key string is forwarded exactly as given, with no trimming or empty check, so an
        // empty key is still passed on.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).searchBooks(keyStr);
    }


}
