/*
 * Contract for account cancellation: cancelAccountCall takes no arguments and emits a
 * BaseResponse, which the View receives unchanged through its callback of the same name.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;

import io.reactivex.Observable;

public interface XxmLogoutTwoContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void cancelAccountCall(BaseResponse bean);
    }


    interface Model extends a {

        Observable<BaseResponse> cancelAccountCall();

        @Override
        void onDestroy();
    }
}
