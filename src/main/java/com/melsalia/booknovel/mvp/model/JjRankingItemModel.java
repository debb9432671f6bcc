/*
 * Supplies the ranking-item contract with two requests. One fetches a paged RespRankingLeft list;
 * the other fetches the RespRankingData book list for a single string argument. Neither result is
 * wrapped in BaseResponse.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxrRankingItemContract;
import com.melsalia.booknovel.mvp.entitythree.RespRankingData;
import com.melsalia.booknovel.mvp.entitythree.RespRankingLeft;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class JjRankingItemModel extends BaseModel implements XxrRankingItemContract.Model {

    Gson gson;
    Application application;

    public JjRankingItemModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract method getListBoardCall maps onto BookApi.getRankingLeftCall. The page number
     * is forwarded without a range check, so its starting value is whatever the caller uses.
     */
    @Override
    public Observable<RespRankingLeft> getListBoardCall(int page) {
        return mRepositoryManager.a(BookApi.class)
                .getRankingLeftCall(page);
    }

    /**
     * The argument is one opaque string passed through as is; what it identifies is set by the
     * caller.
     */
    @Override
    public Observable<RespRankingData> getBookListBoardCall(String arg) {
        return mRepositoryManager.a(BookApi.class)
                .getBookListBoardCall(arg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
