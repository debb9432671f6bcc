/*
 * Backs the book-detail contract with five requests, each keyed by a book id: detail, detail info,
 * chapter info, adding to the shelf, and removing from the shelf. Four of them take the id as a
 * String, but the shelf-add call takes an int, so callers must convert between the two forms.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxaBookDetailContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespBookDetail;
import com.melsalia.booknovel.mvp.entitythree.RespBookDetailInfo;
import com.melsalia.booknovel.mvp.entitythree.RespDetailChapterInfo;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class RrBookDetailModel extends BaseModel implements XxaBookDetailContract.Model {

    Gson gson;
    Application application;

    public RrBookDetailModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract method getBookDetailCall maps onto BookApi.getBookShowCall. Its payload is
     * wrapped in BaseResponse, whereas the next two results arrive bare.
     */
    @Override
    public Observable<BaseResponse<RespBookDetail>> getBookDetailCall(String bookId) {
        return mRepositoryManager.a(BookApi.class)
                .getBookShowCall(bookId);
    }

    /**
     * RespBookDetailInfo is returned directly, without a BaseResponse wrapper.
     */
    @Override
    public Observable<RespBookDetailInfo> getBookDetailInfoCall(String bookId) {
        return mRepositoryManager.a(BookApi.class)
                .getBookDetailInfoCall(bookId);
    }

    @Override
    public Observable<RespDetailChapterInfo> getDetailChapterInfoCall(String bookId) {
        return mRepositoryManager.a(BookApi.class)
                .getDetailChapterInfoCall(bookId);
    }

    /**
     * Only this method takes the book id as an int. It is the same BookApi.addBookShelfCall that
     * LlReadHistoryModel uses.
     */
    @Override
    public Observable<BaseResponse> addBookShelfCall(int bookId) {
        return mRepositoryManager.a(BookApi.class)
                .addBookShelfCall(bookId);
    }

    /**
     * The contract method deleteShelfBook has no Call suffix but maps onto
     * BookApi.deleteShelfBookCall, which takes the id as a String.
     */
    @Override
    public Observable<BaseResponse> deleteShelfBook(String bookId) {
        return mRepositoryManager.a(BookApi.class)
                .deleteShelfBookCall(bookId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
