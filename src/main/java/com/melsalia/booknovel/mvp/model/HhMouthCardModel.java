/*
 * Supplies the MouthCard contract with three requests: the card data, payment parameters built
 * from a caller-supplied map, and receiving a card by type and password. Each is forwarded to
 * BookApi and its Observable is returned unchanged.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxpMouthCardContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespMouthCard;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

import java.util.Map;

public class HhMouthCardModel extends BaseModel implements XxpMouthCardContract.Model {

    Gson gson;
    Application application;

    public HhMouthCardModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract method getMonthCardDataCall maps onto BookApi.getMonthCardListCall. Search for
     * the second name when tracing the endpoint.
     */
    @Override
    public Observable<BaseResponse<RespMouthCard>> getMonthCardDataCall() {
        return mRepositoryManager.a(BookApi.class)
                .getMonthCardListCall();
    }

    /**
     * The map goes through unmodified to the same BookApi method that
     * QqActionsModel.getPayParamsCall uses. Which keys it holds is decided entirely by the caller.
     */
    @Override
    public Observable<ResponsePay> getPayParamsCall(Map<String, String> param) {
        return mRepositoryManager.a(BookApi.class)
                .getPayParamsCall(param);
    }

    /**
     * Both values are strings forwarded in order, type first and then password, with no trimming
     * or empty checks.
     */
    @Override
    public Observable<BaseResponse> getReceiveMonthCardCall(String type, String password) {
        return mRepositoryManager.a(BookApi.class)
                .getReceiveMonthCardCall(type, password);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
