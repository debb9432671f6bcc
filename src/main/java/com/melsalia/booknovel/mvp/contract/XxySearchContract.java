/*
 * Pairs a View that receives RespSearchData with a Model whose one request emits it directly,
 * without a BaseResponse wrapper.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;

import io.reactivex.Observable;

import java.util.Map;

public interface XxySearchContract {
    interface View extends d_2 {
    
        void killMyself();
    
        void getSearchDataCall(RespSearchData result);
    
        void onComplete();
        
        void launchActivity(Intent intent);
    
        void showLoading();
    
        void hideLoading();
    
        void showMessage(String s);
    }
    
    interface Model extends a {
        /**
         * Search parameters travel as a String-to-String map, so every value must already be text.
         */
        Observable<RespSearchData> getSearchCall(Map<String, String> options);

        @Override
        void onDestroy();
    }
}
