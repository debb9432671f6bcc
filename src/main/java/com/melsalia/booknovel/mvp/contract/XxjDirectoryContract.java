/*
 * Contract for a book's chapter directory: the Model fetches the chapter list by book id and a
 * chapter URL by an int content id. The list arrives as a bare RespChapterList, while the URL
 * comes inside a BaseResponse whose inner RespChapterUrl is what the View takes.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespChapterList;
import com.melsalia.booknovel.mvp.entitythree.RespChapterUrl;

import io.reactivex.Observable;

public interface XxjDirectoryContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getDirectoryListCall(RespChapterList bean);

        void getDirectoryUrlCall(RespChapterUrl bean);
    }


    interface Model extends a {

        Observable<RespChapterList> getDirectoryListCall(String bookId);

        /**
         * contentId is an int, while the book id in getDirectoryListCall is a String.
         */
        Observable<BaseResponse<RespChapterUrl>> getDirectoryUrlCall(int contentId);

        @Override
        void onDestroy();
    }
}
