/*
 * Collects the shelf-related remote calls: listing shelf books by page, updating a shelf book,
 * checking a book for updates, and fetching read time and an ad route. Each call looks up
 * ApiService through BaseModel's repository manager and returns its Observable without
 * subscribing, so threading and errors are handled by whoever subscribes.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.BookShelfContract;
import com.melsalia.booknovel.mvp.model.entity.AdRoute;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseReadTime;
import com.melsalia.booknovel.mvp.model.entity.ResponseShelfBookBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseUpdateInfo;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class BookShelfModel extends BaseModel implements BookShelfContract {

    Gson gson;
    Application application;

    public BookShelfModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updateShelfBook(String bookId) {
        // The book id is taken as a String here, whereas checkUpdate below takes book as an int.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateShelfBook(bookId);
    }

    @Override
    public Observable<BaseResponse<ResponseReadTime>> fetchReadTime() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchReadTime();
    }

    @Override
    public Observable<BaseResponse<AdRoute>> fetchAdRoute(String afterLine) {
        // The afterLine value is passed through unchecked as the ad route request's only argument.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchAdRoute(afterLine);
    }

    @Override
    public Observable<BaseResponse<ResponseUpdateInfo>> checkUpdate(int book) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkUpdate(book);
    }

    @Override
    public Observable<ResponseShelfBookBean> fetchShelfBooks(int page) {
        // The page number is forwarded unchanged, and nothing here validates its range or where
        // numbering starts.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchShelfBooks(page);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
