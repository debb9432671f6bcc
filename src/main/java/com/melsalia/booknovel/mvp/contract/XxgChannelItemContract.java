/*
 * Contract for one channel page: the Model runs a search from a String-to-String query map and
 * emits RespSearchData, which the View receives unchanged through getSearchDataCall.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;

import io.reactivex.Observable;

import java.util.Map;

public interface XxgChannelItemContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getSearchDataCall(RespSearchData bean);
    }


    interface Model extends a {

        /**
         * The map is passed as given, and this interface fixes no required keys.
         */
        Observable<RespSearchData> getSearchDataCall(Map<String, String> map);

        @Override
        void onDestroy();
    }
}
