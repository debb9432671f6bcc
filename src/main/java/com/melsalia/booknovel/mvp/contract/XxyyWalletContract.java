/*
 * Declares a View with only loading, message, navigation and close callbacks, and a Model with
 * nothing beyond a redeclared onDestroy.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;

public interface XxyyWalletContract {
    interface View extends d_2 {
        void showLoading();
    
        void hideLoading();
        
        void launchActivity(Intent intent);
    
        void showMessage(String s);
    
        void killMyself();
    }
    
    interface Model extends a {
        @Override
        void onDestroy();
    }
}
