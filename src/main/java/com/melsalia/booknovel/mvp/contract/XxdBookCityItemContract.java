/*
 * Contract for one book city page: the Model fetches a RespManBean for a sex value, and the View
 * receives that same type through getDataCall with no unwrapping.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entitythree.RespManBean;

import io.reactivex.Observable;

public interface XxdBookCityItemContract {

    interface View extends d_2 {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getDataCall(RespManBean bean);
    }

    interface Model extends a {

        /**
         * Takes sex as a String, and this interface does not fix which values are accepted.
         */
        Observable<RespManBean> getManOrWomanCall(String sex);

        @Override
        void onDestroy();
    }
}
