/*
 * Pairs a View of payment callbacks with a Model of four requests returning RxJava Observables.
 * Three Model payloads arrive wrapped in BaseResponse, while getPayParamsCall emits a bare
 * ResponsePay. The matching View callbacks take the unwrapped types RespPayShow,
 * RespRechargeLogin, ResponsePay and RespCouponSelect.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespCouponSelect;
import com.melsalia.booknovel.mvp.entitythree.RespPayShow;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeLogin;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;

import io.reactivex.Observable;

import java.util.Map;

public interface XxwRechargeContract {
    interface View extends d_2 {
    
        void killMyself();
    
        void getPayListCall(RespPayShow result);
    
        void getPayNeedLoginCall(RespRechargeLogin result);
    
        void getPayParamsCall(ResponsePay result);
    
        void onComplete();
        
        void launchActivity(Intent intent);
    
        void showLoading();
    
        void hideLoading();
    
        void showMessage(String s);
        
        void showError(String s);
    
        void getCouponSelectCall(RespCouponSelect result);
    
        void toPay();
    }
    
    interface Model extends a {
    
        Observable<BaseResponse<RespPayShow>> getPayListCall();
    
        Observable<BaseResponse<RespRechargeLogin>> getPayNeedLoginCall();
    
        /**
         * Request options are passed as a String-to-String map, so numeric values must be turned
         * into text before the call.
         */
        Observable<ResponsePay> getPayParamsCall(Map<String, String> options);
    
        Observable<BaseResponse<RespCouponSelect>> getCouponSelectDataCall(int sid);

        @Override
        void onDestroy();
    }
}
