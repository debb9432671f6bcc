/*
 * Supplies the coupon contract with one paged request. It returns BookApi's Observable of
 * RespCouponList without a BaseResponse wrapper.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxiCouponContract;
import com.melsalia.booknovel.mvp.entitythree.RespCouponList;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class OoCouponModel extends BaseModel implements XxiCouponContract.Model {

    Gson gson;
    Application application;

    public OoCouponModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The page is forwarded with no range check; the caller owns the paging sequence.
     */
    @Override
    public Observable<RespCouponList> getCouponListCall(int page) {
        return mRepositoryManager.a(BookApi.class)
                .getCouponListCall(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
