/*
 * Contract for the welfare screen: the Model loads the task list and the award red-dot state, and
 * makes the task sign and task coin requests. The two loads emit BaseResponse envelopes around
 * ResponseTask and RespRedHaveDot, which the View takes unwrapped. The sign and coin results reach
 * the View as the bare BaseResponse.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.mvp.entitythree.ResponseTask;

import io.reactivex.Observable;

public interface XxiiWelfareContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getAwardRedDotCall(RespRedHaveDot data);

        void getTaskListCall(ResponseTask data);

        void getTaskSignCall(BaseResponse bean);

        void getTaskCoinCall(BaseResponse bean);
    }


    interface Model extends a {

        Observable<BaseResponse<ResponseTask>> getTaskListCall();

        Observable<BaseResponse<RespRedHaveDot>> getAwardRedDotCall();

        Observable<BaseResponse> getTaskSignCall();

        Observable<BaseResponse> getTaskCoinCall(int type);

        @Override
        void onDestroy();
    }
}
