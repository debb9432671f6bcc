package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract with no data calls; the View only navigates and shows state.
 */
public interface XxyyWalletContract {
    interface View extends IView {
        void showLoading();
    
        void hideLoading();
        
        void launchActivity(Intent intent);
    
        void showMessage(String s);
    
        void killMyself();
    }
    
    interface Model extends IModel {
        @Override
        void onDestroy();
    }
}
