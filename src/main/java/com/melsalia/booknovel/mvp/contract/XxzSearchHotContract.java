package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsalia.booknovel.mvp.entitythree.RespSearchHot;

import io.reactivex.Observable;

/**
 * Trending search contract with a single call that takes no parameters.
 */
public interface XxzSearchHotContract {
    interface View extends IView {
    
        void killMyself();
    
        void getSearchHotCall(RespSearchHot result);
    
        void onComplete();
        
        void launchActivity(Intent intent);
    
        void showLoading();
    
        void hideLoading();
    
        void showMessage(String s);
    }
    
    interface Model extends IModel {
        /**
         * Takes no parameters and returns the raw response without a wrapper.
         */
        Observable<RespSearchHot> getSearchHotCall();

        @Override
        void onDestroy();
    }
}
