/*
 * Backs reading with the widest set of remote calls: the chapter list and chapter URL, discount
 * data, a read summary, an ad route, book actions, adding to the shelf, recommendations, and
 * recharge-login data. Each method fetches ApiService from BaseModel's repository manager and
 * returns the service's Observable unchanged, so subscribing, threading and error handling belong
 * to the caller. Several calls repeat ones in DirectoryModel, BookDetailModel and BookShelfModel
 * with identical signatures.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.ReadsContract;
import com.melsalia.booknovel.mvp.model.entity.AdRoute;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.DiscountDataBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseChapterList;
import com.melsalia.booknovel.mvp.model.entity.ResponseChapterUrl;
import com.melsalia.booknovel.mvp.model.entity.ResponseRechargeLogin;
import com.melsalia.booknovel.mvp.model.entity.TwoRecommendBean;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class ReadsModel extends BaseModel implements ReadsContract {

    Gson gson;
    Application application;

    public ReadsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<DiscountDataBean>> fetchDiscountData(int page, int from) {
        // page and from are forwarded in this order with no range check.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchDiscountData(page, from);
    }

    @Override
    public Observable<String> fetchReadSummary(int minute, int startDay, int endDay, int type) {
        // minute, startDay, endDay and type pass through positionally. The result is typed as a
        // plain String rather than a BaseResponse, so any parsing happens at the subscriber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchReadSummary(minute, startDay, endDay, type);
    }

    @Override
    public Observable<BaseResponse<AdRoute>> fetchAdRoute(String position) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchAdRoute(position);
    }

    @Override
    public Observable<BaseResponse> fetchBookAction(int book, int type) {
        // book and type are both ints, so swapping them at a call site compiles and would not be
        // caught here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchBookAction(book, type);
    }

    @Override
    public Observable<BaseResponse> addToShelf(int book) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addToShelf(book);
    }

    @Override
    public Observable<ResponseChapterList> fetchChapterList(String bookId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchChapterList(bookId);
    }

    @Override
    public Observable<BaseResponse<TwoRecommendBean>> fetchRecommendBooks(String book, String sex, String version) {
        // book, sex and version are all Strings passed positionally, so their order must match the
        // service's parameter order.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchRecommendBooks(book, sex, version);
    }

    @Override
    public Observable<BaseResponse<ResponseChapterUrl>> fetchChapterUrl(int chapterId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchChapterUrl(chapterId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ResponseRechargeLogin>> fetchRechargeLogin(int pageType, int page, int book) {
        // pageType, page and book are passed through in that order, unchanged and unchecked.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchRechargeLogin(pageType, page, book);
    }


}
