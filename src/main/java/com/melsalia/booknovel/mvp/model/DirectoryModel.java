/*
 * Supplies a book's chapter list and the URL of a single chapter. Both calls take ApiService from
 * BaseModel's repository manager and return the service's Observable unchanged, so subscription
 * and errors are the caller's concern.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.DirectoryContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseChapterList;
import com.melsalia.booknovel.mvp.model.entity.ResponseChapterUrl;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class DirectoryModel extends BaseModel implements DirectoryContract {

    Gson gson;
    Application application;

    public DirectoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResponseChapterList> fetchChapterList(String bookId) {
        // The chapter list arrives as ResponseChapterList directly, not wrapped in BaseResponse
        // like the chapter URL below.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchChapterList(bookId);
    }

    @Override
    public Observable<BaseResponse<ResponseChapterUrl>> fetchChapterUrl(int chapterId) {
        // The chapterId here is an int, while bookId above is a String. ReadsModel exposes these
        // same two calls with identical signatures.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchChapterUrl(chapterId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
