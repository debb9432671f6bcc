/*
 * Backs the read-history contract with three requests: a paged history list returned as
 * RespShelfBookBean, adding a book to the shelf by int id, and deleting history given as one
 * string. None of them keeps state here.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxsReadHistoryContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespShelfBookBean;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class LlReadHistoryModel extends BaseModel implements XxsReadHistoryContract.Model {

    Gson gson;
    Application application;

    public LlReadHistoryModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The page is forwarded without a bounds check, and the result is not wrapped in BaseResponse.
     */
    @Override
    public Observable<RespShelfBookBean> getReadHistoryListCall(int page) {
        return mRepositoryManager.a(BookApi.class)
                .getReadHistoryListCall(page);
    }

    /**
     * The parameter is named bookShelfId here, but it reaches the same BookApi.addBookShelfCall
     * that RrBookDetailModel calls with a book id. Both pass a plain int.
     */
    @Override
    public Observable<BaseResponse> addBookShelfCall(int bookShelfId) {
        return mRepositoryManager.a(BookApi.class)
                .addBookShelfCall(bookShelfId);
    }

    /**
     * The entries to delete arrive as one String and are forwarded untouched, so any joining or
     * formatting of ids happens in the caller.
     */
    @Override
    public Observable<BaseResponse> deleteHistoryCall(String history) {
        return mRepositoryManager.a(BookApi.class)
                .deleteHistoryCall(history);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
