/*
 * Fetches the coupon list for an integer type. The ApiService comes from BaseModel's repository
 * manager, and its Observable is returned as-is for the caller to subscribe to.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.CouponContract;
import com.melsalia.booknovel.mvp.model.entity.ResponseCouponList;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class CouponModel extends BaseModel implements CouponContract {

    Gson gson;
    Application application;

    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseCouponList> fetchCoupons(int type) {
        // The type is forwarded without a range check, so whatever int the caller picks is passed
        // on.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchCoupons(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
