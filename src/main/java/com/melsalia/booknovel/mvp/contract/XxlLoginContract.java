/*
 * Contract for phone login: getSmsCall takes only the mobile number, and getUserLoginCall takes
 * the mobile plus a code and emits RespUserInfo inside a BaseResponse. The View takes the SMS
 * result whole but takes the login result unwrapped.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;

import io.reactivex.Observable;

public interface XxlLoginContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void showError(String error);

        void getSmsCall(BaseResponse baseResponse);

        void getUserLoginCall(RespUserInfo bean);
    }


    interface Model extends a {

        Observable<BaseResponse> getSmsCall(String mobile);

        Observable<BaseResponse<RespUserInfo>> getUserLoginCall(String mobile, String code);

        @Override
        void onDestroy();
    }
}
