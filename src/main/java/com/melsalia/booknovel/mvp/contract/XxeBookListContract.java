/*
 * Contract for a book list screen fed from two sources: a city item id yields RespGoldsData and a
 * module id yields RespSearchData. Each Model Observable emits exactly the type its matching View
 * callback takes, so no envelope has to be removed in between.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entitythree.RespGoldsData;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;

import io.reactivex.Observable;

public interface XxeBookListContract {

    interface View extends d_2 {

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void killMyself();

        void launchActivity(Intent intent);

        void onComplete();

        void getListByCityItemCall(RespGoldsData bean);

        void getBookModuleListCall(RespSearchData departBooks);

    }


    interface Model extends a {

        Observable<RespGoldsData> getListByCityItemCall(String cityId);

        Observable<RespSearchData> getBookModuleListCall(String moduleId);

        @Override
        void onDestroy();
    }
}
