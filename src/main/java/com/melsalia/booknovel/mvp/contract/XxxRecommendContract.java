/*
 * Pairs a View that receives a TwoRecommendBean with a Model whose single request emits it wrapped
 * in BaseResponse. The same request signature also appears in XxuReadsContract.Model.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.TwoRecommendBean;

import io.reactivex.Observable;

public interface XxxRecommendContract {
    interface View extends d_2 {
        void getTwoRecommendBook(TwoRecommendBean result);
    
        void killMyself();
    
        void onComplete();
    
        void showLoading();
    
        void hideLoading();
    
        void showError(String s);
    
        void showMessage(String s);
        
        void launchActivity(Intent intent);
    }
    
    interface Model extends a {
        /**
         * All three request arguments, pushNum included, are Strings rather than numbers.
         */
        Observable<BaseResponse<TwoRecommendBean>> getTwoRecommendBookCall(String type, String pushId, String pushNum);

        @Override
        void onDestroy();
    }
}
