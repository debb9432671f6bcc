/*
 * Covers month cards: listing them, submitting a payment from a parameter map, and buying a card
 * with a pId and a payId. Each call obtains ApiService from BaseModel's repository manager and
 * returns the service's Observable unchanged, so any ordering between payment and purchase is left
 * to the caller.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.MouthCardContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseMouthCard;
import com.melsalia.booknovel.mvp.model.entity.ResponsePay;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

import java.util.Map;

public class MouthCardModel extends BaseModel implements MouthCardContract {

    Gson gson;
    Application application;

    public MouthCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ResponseMouthCard>> fetchMonthCards() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchMonthCards();
    }

    @Override
    public Observable<ResponsePay> submitPayment(Map<String, String> params) {
        // This is the same submitPayment call as in ActionsModel, returning ResponsePay directly
        // rather than inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitPayment(params);
    }

    @Override
    public Observable<BaseResponse> buyMonthCard(String pId, String payId) {
        // pId and payId are both Strings passed in that order without checks, so swapping them at
        // a call site would not be caught here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).buyMonthCard(pId, payId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
