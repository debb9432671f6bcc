/*
 * Contract for sending feedback: the Model posts an int type with a title and content and emits a
 * BaseResponse, which the View receives unchanged through postFeedBackCall.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;

import io.reactivex.Observable;

public interface XxkFeedbackContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void postFeedBackCall(BaseResponse bean);
    }


    interface Model extends a {

        /**
         * type is an int category, and the allowed values are not fixed by this interface.
         */
        Observable<BaseResponse> postFeedBackCall(int type, String title, String content);

        @Override
        void onDestroy();
    }
}
