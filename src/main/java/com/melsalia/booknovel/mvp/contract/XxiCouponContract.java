/*
 * Contract for the coupon list: the Model fetches one page of RespCouponList by an int page
 * number, and the View receives that same type through getCouponListCall.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entitythree.RespCouponList;

import io.reactivex.Observable;

public interface XxiCouponContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getCouponListCall(RespCouponList bean);
    }


    interface Model extends a {

        /**
         * page is an int, and this interface does not fix whether counting starts at zero or one.
         */
        Observable<RespCouponList> getCouponListCall(int page);

        @Override
        void onDestroy();
    }
}
