/*
 * Backs the directory contract with two requests: a chapter list for a book and the URL data for
 * one chapter. Both are forwarded to BookApi and returned as is.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxjDirectoryContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespChapterList;
import com.melsalia.booknovel.mvp.entitythree.RespChapterUrl;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class PpDirectoryModel extends BaseModel implements XxjDirectoryContract.Model {

    Gson gson;
    Application application;

    public PpDirectoryModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The book id is a String here, and the result RespChapterList is not wrapped in BaseResponse.
     */
    @Override
    public Observable<RespChapterList> getDirectoryListCall(String bookId) {
        return mRepositoryManager.a(BookApi.class)
                .getDirectoryListCall(bookId);
    }

    /**
     * Unlike the list call, the chapter id is an int and the RespChapterUrl payload comes inside a
     * BaseResponse, so callers unwrap it before use.
     */
    @Override
    public Observable<BaseResponse<RespChapterUrl>> getDirectoryUrlCall(int chapterId) {
        return mRepositoryManager.a(BookApi.class)
                .getDirectoryUrlCall(chapterId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
