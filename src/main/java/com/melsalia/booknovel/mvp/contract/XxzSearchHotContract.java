/*
 * Pairs a View that receives RespSearchHot with a Model whose single parameterless request emits
 * it unwrapped, with no BaseResponse around it.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entitythree.RespSearchHot;

import io.reactivex.Observable;

public interface XxzSearchHotContract {
    interface View extends d_2 {
    
        void killMyself();
    
        void getSearchHotCall(RespSearchHot result);
    
        void onComplete();
        
        void launchActivity(Intent intent);
    
        void showLoading();
    
        void hideLoading();
    
        void showMessage(String s);
    }
    
    interface Model extends a {
        /**
         * Takes no arguments, unlike XxySearchContract's search request, which needs an options
         * map.
         */
        Observable<RespSearchHot> getSearchHotCall();

        @Override
        void onDestroy();
    }
}
