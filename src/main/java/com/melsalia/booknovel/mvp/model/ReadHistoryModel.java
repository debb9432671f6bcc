/*
 * Manages reading history: fetching it by page, removing entries, and adding a book to the shelf.
 * Each method obtains ApiService from BaseModel's repository manager and returns the Observable
 * unchanged, with subscription and errors left to the caller.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.ReadHistoryContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseShelfBookBean;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class ReadHistoryModel extends BaseModel implements ReadHistoryContract {

    Gson gson;
    Application application;

    public ReadHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> addToShelf(int book) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addToShelf(book);
    }

    @Override
    public Observable<ResponseShelfBookBean> fetchReadHistory(int page) {
        // History pages come back as ResponseShelfBookBean, the same type that
        // BookShelfModel.fetchShelfBooks returns.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchReadHistory(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> removeHistory(String bookIds) {
        // bookIds is a single String, so several ids must already be joined in whatever form the
        // service expects.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).removeHistory(bookIds);
    }


}
