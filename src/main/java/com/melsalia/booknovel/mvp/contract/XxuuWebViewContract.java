/*
 * Declares a View with only navigation, loading, message and close callbacks, and a Model that
 * adds nothing beyond a redeclared onDestroy.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;

public interface XxuuWebViewContract {
    interface View extends d_2 {
    
        void killMyself();
        
        void launchActivity(Intent intent);
    
        void showLoading();
    
        void hideLoading();
    
        void showMessage(String s);
    }
    
    interface Model extends a {
        @Override
        void onDestroy();
    }
}
