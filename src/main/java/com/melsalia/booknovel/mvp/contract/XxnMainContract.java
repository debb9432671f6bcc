/*
 * Contract for the main screen: the Model fetches the award red-dot state and uploads a JiGuang
 * regid string. The red-dot payload comes inside BaseResponse and reaches the View unwrapped,
 * while the regid update result is passed on as the bare BaseResponse.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;

import io.reactivex.Observable;

public interface XxnMainContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getAwardRedDotCall(RespRedHaveDot data);

        void updateJiGuangRegidCall(BaseResponse bean);
    }


    interface Model extends a {

        Observable<BaseResponse<RespRedHaveDot>> getAwardRedDotCall();

        Observable<BaseResponse> updateJiGuangRegidCall(String regid);

        @Override
        void onDestroy();
    }
}
