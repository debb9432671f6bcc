/*
 * Supplies the transaction-records list with three paged requests: consumption, gift and recharge
 * records. Each method gets the BookApi service, forwards the page number unchanged and returns
 * the resulting Observable. The method does no threading, mapping or error handling and does not
 * subscribe; the caller must subscribe to start the request.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxrrTransRecordsItemContract;
import com.melsalia.booknovel.mvp.entitythree.RespConsumeList;
import com.melsalia.booknovel.mvp.entitythree.RespGiftList;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeList;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class TransRecordsItemModel extends BaseModel implements XxrrTransRecordsItemContract.Model {
    /**
     * Package-visible so a same-package injector can assign it. The constructor does not set it.
     */
    com.google.gson.Gson gson;
    Application application;

    public TransRecordsItemModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<RespConsumeList> getUserConsumeListCall(int page) {
        // The page is passed through as given. There is no bounds check here, so a zero or
        // negative page reaches the API call unchanged.
        return a.a(BookApi.class).getUserConsumeListCall(page);
    }

    @Override
    public Observable<RespGiftList> getUserGiftListCall(int page) {
        // Same paging contract as the consumption list, but for gift records.
        return a.a(BookApi.class).getUserGiftListCall(page);
    }

    @Override
    public Observable<RespRechargeList> getUserRechargeListCall(int page) {
        // Recharge records, with the page again forwarded without validation.
        return a.a(BookApi.class).getUserRechargeListCall(page);
    }
}
