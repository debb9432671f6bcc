/*
 * Contract for a screen that loads RespActiveData by an id and requests payment parameters from a
 * string map. Each Model Observable feeds the View callback of the same name.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespActiveData;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;

import io.reactivex.Observable;

import java.util.Map;

public interface XxbActionsContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void showError(String error);

        /**
         * Takes the payload type that Model.getActiveDataCall wraps in BaseResponse.
         */
        void getActiveDataCall(RespActiveData respActiveData);

        void getPayParamsCall(ResponsePay bean);

    }


    interface Model extends a {

        Observable<BaseResponse<RespActiveData>> getActiveDataCall(String activeId);

        /**
         * Emits ResponsePay with no BaseResponse wrapper, so its value matches
         * View.getPayParamsCall as it is.
         */
        Observable<ResponsePay> getPayParamsCall(Map<String, String> params);

        @Override
        void onDestroy();
    }
}
