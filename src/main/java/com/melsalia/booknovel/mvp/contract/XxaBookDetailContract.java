/*
 * Pairs a View that receives book detail results with a Model whose requests return RxJava
 * Observables. Each Model request has a View callback of the same name or purpose. Where the Model
 * emits a BaseResponse envelope and the View takes the inner type, the payload has to be unwrapped
 * between the two.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespBookDetail;
import com.melsalia.booknovel.mvp.entitythree.RespBookDetailInfo;
import com.melsalia.booknovel.mvp.entitythree.RespDetailChapterInfo;

import io.reactivex.Observable;

public interface XxaBookDetailContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void showError(String error);

        /**
         * Takes the bare RespBookDetail, while Model.getBookDetailCall emits it inside
         * BaseResponse.
         */
        void getBookDetailCall(RespBookDetail detail);

        void getDetailChapterInfoCall(RespDetailChapterInfo detailBean);

        void addBookShelfCall(BaseResponse bean);

        void getBookDetailInfoCall(RespBookDetailInfo detailInfoBean);

        /**
         * Has no Model request of its own, and takes the same RespBookDetail type as
         * getBookDetailCall.
         */
        void getBookStatusCall(RespBookDetail detailData);

        void deleteShelfBookSuccess();
    }


    interface Model extends a {

        Observable<BaseResponse<RespBookDetail>> getBookDetailCall(String bookId);

        //获取作品信息
        Observable<RespBookDetailInfo> getBookDetailInfoCall(String bookId);

        Observable<RespDetailChapterInfo> getDetailChapterInfoCall(String adClickId);

        Observable<BaseResponse> addBookShelfCall(int bookId);

        Observable<BaseResponse> deleteShelfBook(String bookId);

        @Override
        void onDestroy();
    }
}
