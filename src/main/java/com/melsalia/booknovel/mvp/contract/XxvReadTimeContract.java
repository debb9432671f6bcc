/*
 * Pairs a View of result callbacks with a Model of three parameterless requests, each returning an
 * RxJava Observable of a BaseResponse. getAwardRedDotCall has the same name on both sides: the
 * Model version emits a wrapped RespRedHaveDot, and the View version receives it unwrapped.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.mvp.entitythree.RespTimeReceive;

import io.reactivex.Observable;

public interface XxvReadTimeContract {
    interface View extends d_2 {
        
        void getTimeReceiveCall(RespTimeReceive respTimeReceive);
    
        void killMyself();
    
        void onComplete();
    
        void showLoading();
    
        void hideLoading();
    
        void showMessage(String s);
        
        void launchActivity(Intent intent);
    
        void getAwardRedDotCall(RespRedHaveDot result);
    
        void getAwardReceiveCall(BaseResponse baseResponse);
    }
    
    interface Model extends a {
        Observable<BaseResponse<RespTimeReceive>> getTimeReceiveDataCall();
    
        Observable<BaseResponse<RespRedHaveDot>> getAwardRedDotCall();
    
        /**
         * Emits a BaseResponse with no type argument, matching the raw BaseResponse that
         * View.getAwardReceiveCall takes.
         */
        Observable<BaseResponse> getAwardReceiveCall();

        @Override
        void onDestroy();
    }
}
