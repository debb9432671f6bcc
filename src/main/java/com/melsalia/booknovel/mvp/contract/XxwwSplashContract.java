/*
 * Pairs a View of startup callbacks with a Model of six requests, each returning an RxJava
 * Observable of a BaseResponse. For the route, continue-reading, config and guest-registration
 * requests the View receives the unwrapped payload. Separate failure callbacks exist for the two
 * route lookups and for guest registration, and the last one carries a message String.
 * revokeCancelAccountCall emits a raw BaseResponse and is answered with one.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespContinueRead;
import com.melsalia.booknovel.mvp.entitythree.RespGuestReg;
import com.melsalia.booknovel.mvp.entitythree.RespJPushRoute;
import com.melsalia.booknovel.mvp.entitythree.RespSystemConfig;

import io.reactivex.Observable;

import java.util.Map;

public interface XxwwSplashContract {
    interface View extends d_2 {
        void showLoading();
    
        void hideLoading();
    
        void showMessage(String message);
        
        void launchActivity(Intent intent);
    
        void killMyself();
    
        void getNeiTuiDataCall(AdRoute result);
    
        void getJPushNeiTuiCall(RespJPushRoute result);
    
        void getNeiTuiDataFailed();
    
        void getJPushNeiTuiFailed();
    
        void getContinueDataCall(RespContinueRead result);
    
        void getSystemConfigCall(RespSystemConfig result);
    
        void revokeCancelAccountCall(BaseResponse result);
    
        void getGuestRegFailed(String s);
    
        void getGuestRegCall(RespGuestReg result);
    }
    
    interface Model extends a {
        Observable<BaseResponse<AdRoute>> getNeiTuiDataCall(String position);
    
        /**
         * Takes a single String argument f, and its RespJPushRoute payload matches
         * View.getJPushNeiTuiCall.
         */
        Observable<BaseResponse<RespJPushRoute>> getJPushNeiTuiCall(String f);
    
        Observable<BaseResponse<RespContinueRead>> getContinueDataCall();
    
        Observable<BaseResponse<RespSystemConfig>> getSystemConfigCall();
    
        Observable<BaseResponse> revokeCancelAccountCall();
    
        /**
         * Takes its request fields as a String-to-String map, like
         * XxwRechargeContract.Model.getPayParamsCall.
         */
        Observable<BaseResponse<RespGuestReg>> guestRegCall(Map<String, String> options);

        @Override
        void onDestroy();
    }
}
