/*
 * Supplies the reader's network requests: the chapter directory URL and list, chapter discounts,
 * chapter content, the read-progress update, an ad route for a position, batch chapter reading,
 * adding to the shelf, and a two-book recommendation. Every method looks up BookApi, forwards its
 * arguments in order and returns the Observable as is. Nothing here subscribes, caches, retries or
 * maps errors, so callers control threading and failure handling. Argument order matters: bookId
 * always comes before chapterId.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxuReadsContract;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespChapterList;
import com.melsalia.booknovel.mvp.entitythree.RespChapterUrl;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeLogin;
import com.melsalia.booknovel.mvp.entitythree.TwoRecommendBean;
import com.melsalia.booknovel.mvp.entitytwo.DiscountDataBean;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class XxReadsModel extends BaseModel implements XxuReadsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public XxReadsModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<com.melsalia.booknovel.mvp.entityone.BaseResponse<RespChapterUrl>> getDirectoryUrlCall(int bookId) {
        return a.a(BookApi.class).getDirectoryUrlCall(bookId);
    }

    @Override
    public Observable<RespChapterList> getDirectoryListDataCall(String bookId) {
        // The API method is getDirectoryListCall. The result is a bare RespChapterList, not
        // wrapped in BaseResponse.
        return a.a(BookApi.class).getDirectoryListCall(bookId);
    }

    @Override
    public Observable<BaseResponse<DiscountDataBean>> getChapterDiscountCall(int bookId, int chapterId) {
        return a.a(BookApi.class).getChapterDiscountCall(bookId,chapterId);
    }

    @Override
    public Observable<String> getChapterShowCall(int bookId, int chapterId, int sex, int isYouzhe) {
        // Returns the raw body as a String rather than a wrapped response, so any parsing happens
        // in the caller. The four ints are forwarded in the order bookId, chapterId, sex,
        // isYouzhe.
        return a.a(BookApi.class).getChapterShowCall(bookId,chapterId,sex,isYouzhe);
    }

    @Override
    public Observable<BaseResponse> updateReadRecordCall(int bookId, int chapterId) {
        // Only a status BaseResponse comes back; no updated record data is returned.
        return a.a(BookApi.class).updateReadRecordCall(bookId,chapterId);
    }

    @Override
    public Observable<BaseResponse<AdRoute>> getNeiTuiDataCall(String position_id) {
        // The position id string is passed through unchecked. YyBookShelfModel makes the same
        // request.
        return a.a(BookApi.class).getNeiTuiDataCall(position_id);

    }

    @Override
    public Observable<BaseResponse<RespRechargeLogin>> getChapterBatchReadCall(int bookId, int chapterId, int num) {
        // num is forwarded without range checks. The response type is RespRechargeLogin, the same
        // type used by the recharge login check.
        return a.a(BookApi.class).getChapterBatchReadCall(bookId,chapterId,num);

    }

    @Override
    public Observable<BaseResponse> addBookShelfCall(int bookId) {
        return a.a(BookApi.class).addBookShelfCall(bookId);

    }

    @Override
    public Observable<BaseResponse<TwoRecommendBean>> getTwoRecommendBookCall(String type, String pushId, String pushNum) {
        // All three arguments are Strings and go out in the order type, pushId, pushNum. Numeric
        // values must be formatted by the caller.
        return a.a(BookApi.class).getTwoRecommendBookCall(type,pushId,pushNum);

    }
}
