package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract with no data calls; the View only navigates, shows loading state and messages.
 */
public interface XxuuWebViewContract {
    interface View extends IView {
    
        void killMyself();
        
        void launchActivity(Intent intent);
    
        void showLoading();
    
        void hideLoading();
    
        void showMessage(String s);
    }
    
    interface Model extends IModel {
        @Override
        void onDestroy();
    }
}
