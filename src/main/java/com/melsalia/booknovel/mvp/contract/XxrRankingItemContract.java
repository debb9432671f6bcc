/*
 * Contract for one ranking page: getListBoardCall takes an int gender and emits RespRankingLeft,
 * and getBookListBoardCall takes a board id String and emits RespRankingData. The View gets each
 * type unchanged, and its getBookListBoardData drops the Call suffix that the Model method has.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entitythree.RespRankingData;
import com.melsalia.booknovel.mvp.entitythree.RespRankingLeft;

import io.reactivex.Observable;

public interface XxrRankingItemContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getListBoardCall(RespRankingLeft bean);

        void getBookListBoardData(RespRankingData dataBean);
    }


    interface Model extends a {

        Observable<RespRankingLeft> getListBoardCall(int gender);

        Observable<RespRankingData> getBookListBoardCall(String boardId);

        @Override
        void onDestroy();
    }
}
