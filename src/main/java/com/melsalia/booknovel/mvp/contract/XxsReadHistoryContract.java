/*
 * Contract for the reading history list: the Model pages history by an int page, deletes entries
 * by a String of book ids, and adds a book to the shelf by an int id.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespShelfBookBean;

import io.reactivex.Observable;

public interface XxsReadHistoryContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getReadHistoryListCall(RespShelfBookBean bean);

        /**
         * Takes the list position rather than the BaseResponse from deleteHistoryCall, so the
         * caller must hold that position while the request runs.
         */
        void deleteCall(int position);

        /**
         * Gets the bare BaseResponse together with the list position of the entry that was added.
         */
        void addBookShelfCall(BaseResponse bean, int addPosition);
    }


    interface Model extends a {

        Observable<RespShelfBookBean> getReadHistoryListCall(int page);

        Observable<BaseResponse> deleteHistoryCall(String bookIds);

        Observable<BaseResponse> addBookShelfCall(int bookId);

        @Override
        void onDestroy();
    }
}
