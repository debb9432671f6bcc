/*
 * Contract for the MouthCard screen: the Model loads card data, requests payment parameters from a
 * string map, and makes a receive request keyed by an order number and an order type. Card data
 * arrives in BaseResponse and reaches the View unwrapped. ResponsePay is passed on as it is, and
 * the receive result stays a bare BaseResponse.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespMouthCard;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;

import io.reactivex.Observable;

import java.util.Map;

public interface XxpMouthCardContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void showError(String error);

        void getMonthCardDataCall(RespMouthCard bean);

        void getPayParamsCall(ResponsePay bean);

        void getReceiveMonthCardCall(BaseResponse bean);
    }


    interface Model extends a {

        Observable<BaseResponse<RespMouthCard>> getMonthCardDataCall();

        Observable<ResponsePay> getPayParamsCall(Map<String, String> params);

        Observable<BaseResponse> getReceiveMonthCardCall(String orderNo, String orderType);

        @Override
        void onDestroy();
    }
}
