/*
 * Groups four remote calls about one book: its detail record, extra detail info, one chapter's
 * detail, and adding it to the shelf. Each call obtains ApiService from the repository manager
 * held by BaseModel and returns the service's Observable unchanged, leaving subscription and
 * errors to the caller.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.BookDetailContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseBookDetail;
import com.melsalia.booknovel.mvp.model.entity.ResponseBookDetailInfo;
import com.melsalia.booknovel.mvp.model.entity.ResponseDetailChapterInfo;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class BookDetailModel extends BaseModel implements BookDetailContract {

    Gson gson;
    Application application;

    public BookDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ResponseBookDetail>> fetchBookDetail(String bookId) {
        // The two detail fetches take bookId as a String, while addToShelf takes book as an int,
        // so a caller holding one form must convert it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchBookDetail(bookId);
    }

    @Override
    public Observable<BaseResponse> addToShelf(int book) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addToShelf(book);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseDetailChapterInfo> fetchChapterDetail(String chapterId) {
        // The result comes back as ResponseDetailChapterInfo itself rather than wrapped in
        // BaseResponse, unlike fetchBookDetail.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchChapterDetail(chapterId);
    }

    @Override
    public Observable<ResponseBookDetailInfo> fetchBookDetailInfo(String bookId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchBookDetailInfo(bookId);
    }


}
