/*
 * Contract for choosing a reading preference: the Model sends an int sex value and emits a
 * BaseResponse, which the View receives unchanged through updateUserSexCall.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;

import io.reactivex.Observable;

public interface XxtReadLikeContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void updateUserSexCall(BaseResponse bean);
    }


    interface Model extends a {

        /**
         * sex is an int here, while XxdBookCityItemContract passes it as a String.
         */
        Observable<BaseResponse> updateUserSexCall(int sex);

        @Override
        void onDestroy();
    }
}
