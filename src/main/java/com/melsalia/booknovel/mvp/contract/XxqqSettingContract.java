/*
 * Contract for the settings screen: the Model fetches update info by an int type and sends push
 * and auto-buy settings as int types. The update info reaches the View unwrapped from
 * BaseResponse. The push and auto-buy callbacks get the int type back alongside the bare
 * BaseResponse.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entityone.BeanVersionInfo;

import io.reactivex.Observable;

public interface XxqqSettingContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getUpdateInfo(BeanVersionInfo bean);

        void updateIsPush(int type, BaseResponse bean);

        void updateChapterAutoBuy(int type, BaseResponse bean);

    }


    interface Model extends a {

        Observable<BaseResponse<BeanVersionInfo>> getUpdateInfoCall(int type);

        Observable<BaseResponse> updateIsPushCall(int type);

        Observable<BaseResponse> updateAutoBuyCall(int type);

        @Override
        void onDestroy();
    }
}
