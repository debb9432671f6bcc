/*
 * Contract for the Mine screen: the Model fetches user info with no arguments, wrapped in
 * BaseResponse, and the View's getUserInfoCall takes the inner RespUserInfo.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;

import io.reactivex.Observable;

public interface XxoMineContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void getUserInfoCall(RespUserInfo bean);

        void onComplete();
    }


    interface Model extends a {

        /**
         * Has the same shape as the getUserInfoCall request in XxttUserInfoContract.Model.
         */
        Observable<BaseResponse<RespUserInfo>> getUserInfoCall();

        @Override
        void onDestroy();
    }
}
