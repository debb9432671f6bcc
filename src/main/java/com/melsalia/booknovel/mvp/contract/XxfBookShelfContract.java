/*
 * Contract for the bookshelf screen: the Model pages through shelf books, deletes books, and
 * fetches read time, update info and NeiTui data as RxJava Observables. Several Model results come
 * inside a BaseResponse envelope, while the matching View callback takes the inner value or a
 * different value.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespReadTime;
import com.melsalia.booknovel.mvp.entitythree.RespShelfBookBean;
import com.melsalia.booknovel.mvp.entityone.BeanVersionInfo;

import io.reactivex.Observable;

public interface XxfBookShelfContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getShelfBookListCall(RespShelfBookBean bean);

        /**
         * Takes the list position of the deleted entry, not the BaseResponse that
         * Model.deleteShelfBookCall emits, so the caller must keep that position until the request
         * returns.
         */
        void deleteShelfBookCall(int deletePosition);

        /**
         * Takes a String, although Model.getReadTimeCall emits BaseResponse<RespReadTime>, so the
         * value is converted before it arrives here.
         */
        void getReadTimeCall(String dataBean);

        void getUpdateInfoCall(BeanVersionInfo dataBean);

        void onHiddenDialog();

        void getNeiTuiDataCall(AdRoute data);
    }

    interface Model extends a {

        Observable<RespShelfBookBean> getShelfBookListCall(int page);

        Observable<BaseResponse> deleteShelfBookCall(String bookIds);

        Observable<BaseResponse<RespReadTime>> getReadTimeCall();

        Observable<BaseResponse<BeanVersionInfo>> getUpdateInfoCall(int type);

        Observable<BaseResponse<AdRoute>> getNeiTuiDataCall(String positionId);

        @Override
        void onDestroy();
    }
}
