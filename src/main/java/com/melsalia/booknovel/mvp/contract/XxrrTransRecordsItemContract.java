/*
 * Contract for one transaction records list: the Model has three paged requests, for gifts,
 * recharges and consumption, each taking an int page and emitting its own list type. The View has
 * one callback per list type and takes each type unchanged. The recharge callback is
 * getRechargeListCall, while the Model method is getUserRechargeListCall.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entitythree.RespConsumeList;
import com.melsalia.booknovel.mvp.entitythree.RespGiftList;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeList;

import io.reactivex.Observable;

public interface XxrrTransRecordsItemContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getUserGiftListCall(RespGiftList bean);

        void getRechargeListCall(RespRechargeList bean);

        void getUserConsumeListCall(RespConsumeList bean);
    }

    interface Model extends a {

        Observable<RespGiftList> getUserGiftListCall(int page);

        Observable<RespRechargeList> getUserRechargeListCall(int page);

        Observable<RespConsumeList> getUserConsumeListCall(int page);

        @Override
        void onDestroy();
    }
}
