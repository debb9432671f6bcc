/*
 * Backs the recharge flow with four BookApi requests: the payment option list, a login-required
 * check, coupon choices for an amount, and payment parameters built from a caller map. Each method
 * returns the service Observable directly and does not subscribe, retry or map errors.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxwRechargeContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespCouponSelect;
import com.melsalia.booknovel.mvp.entitythree.RespPayShow;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeLogin;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

import java.util.Map;

public class VvRechargeModel extends BaseModel implements XxwRechargeContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public VvRechargeModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<RespPayShow>> getPayListCall() {
        return a.a(BookApi.class).getPayListCall();
    }

    @Override
    public Observable<BaseResponse<RespRechargeLogin>> getPayNeedLoginCall() {
        return a.a(BookApi.class).getPayNeedLoginCall();
    }

    @Override
    public Observable<BaseResponse<RespCouponSelect>> getCouponSelectDataCall(int money) {
        // The API method is named getCouponSelectCall, not getCouponSelectDataCall. The integer
        // money value is forwarded unchanged.
        return a.a(BookApi.class).getCouponSelectCall(money);
    }

    @Override
    public Observable<ResponsePay> getPayParamsCall(Map<String, String> params) {
        // Unlike the others, this response is ResponsePay rather than a BaseResponse wrapper. The
        // params map goes through unmodified.
        return a.a(BookApi.class).getPayParamsCall(params);
    }
}
