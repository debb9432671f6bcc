package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Search contract; query options travel as a string map.
 */
public interface XxySearchContract {
    interface View extends IView {
    
        void killMyself();
    
        void getSearchDataCall(RespSearchData result);
    
        void onComplete();
        
        void launchActivity(Intent intent);
    
        void showLoading();
    
        void hideLoading();
    
        void showMessage(String s);
    }
    
    interface Model extends IModel {
        /**
         * The result is not wrapped in BaseResponse, so there is no common status field.
         */
        Observable<RespSearchData> getSearchCall(Map<String, String> options);

        @Override
        void onDestroy();
    }
}
