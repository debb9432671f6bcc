/*
 * Book city contract: the View has only loading, message, close and Intent-launch commands, and
 * the Model declares no request beyond onDestroy.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;

public interface XxcBookCityContract {
    interface View extends d_2 {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);
    }


    interface Model extends a {

        @Override
        void onDestroy();
    }
}
