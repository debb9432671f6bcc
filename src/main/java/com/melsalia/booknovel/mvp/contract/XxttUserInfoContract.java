/*
 * Contract for the user info screen: the Model fetches user info wrapped in BaseResponse, which
 * the View takes unwrapped, and it also updates the nick name.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;

import io.reactivex.Observable;

public interface XxttUserInfoContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getUserInfoCall(RespUserInfo bean);

        /**
         * Takes the nick name that was sent, along with the bare BaseResponse from
         * updateUserNameCall.
         */
        void updateUserNameCall(String nickName, BaseResponse bean);

    }


    interface Model extends a {

        Observable<BaseResponse<RespUserInfo>> getUserInfoCall();

        Observable<BaseResponse> updateUserNameCall(String nickName);

        @Override
        void onDestroy();
    }

}
