/*
 * Declares both sides of chapter reading: View lists callbacks for chapter content, chapter lists,
 * shelf, discount, recommendation, loading and error states, and Model lists requests that each
 * return an RxJava Observable. Model results therefore arrive through a subscription, not as
 * return values. Several View callbacks take the payload types that Model observables emit, such
 * as BaseResponse<RespChapterUrl>, AdRoute or TwoRecommendBean. Model.onDestroy carries @Override,
 * which compiles only if a parent interface already declares it.
 */
package com.melsalia.booknovel.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.d_2;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespChapterList;
import com.melsalia.booknovel.mvp.entitythree.RespChapterUrl;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeLogin;
import com.melsalia.booknovel.mvp.entitythree.TwoRecommendBean;
import com.melsalia.booknovel.mvp.entitytwo.ChapterContent;
import com.melsalia.booknovel.mvp.entitytwo.ChapterItemBean;
import com.melsalia.booknovel.mvp.entitytwo.DiscountDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface XxuReadsContract {
    interface View extends d_2 {
    
        void killMyself();
        
        /**
         * The book id is a String here, while every Model method that takes a bookId takes an int.
         */
        void getCurChapterInfoCall(String bookId, int chapterId, int chapterIndex);
    
        void getBookInfoResumesCall(String fp);
        
        void requestSingleChapterCall(String s, ChapterContent chapterContent);
    
        void requestChapterCall(String s, ChapterContent chapterContent);
    
        /**
         * Takes the response still wrapped in BaseResponse, the exact type getDirectoryUrlCall
         * emits.
         */
        void firstGetBookInfoCall(BaseResponse<RespChapterUrl> result);
    
        void finishChapter(int chapterId);
    
        void showLoading();
    
        void hideLoading();
    
        void showError(String s);
        
        void updateChapterDbItems(int chapterId);
        
        void getChapterListCall(List<ChapterItemBean> chaptersInfo);
        
        void launchActivity(Intent intent);
    
        void showMessage(String s);
    
        void getAddShelfComplete(boolean isInShelf);
    
        void getNeiTuiToPageCall(AdRoute adRoute);
    
        void getAddShlfeCall(BaseResponse baseResponse);
    
        void errorChapter();
    
        /**
         * Receives the unwrapped DiscountDataBean that getChapterDiscountCall emits inside a
         * BaseResponse, plus the isAllPurchase flag.
         */
        void getDisCountDataCall(DiscountDataBean result,  boolean isAllPurchase);
    
        void getDisCountAllPayCall(String curSelectPrice);
    
        void getRecommendCall(TwoRecommendBean bookRecommend);
    
        void showCloseReadDialog(String price);
    
        void getRecommendFailed();
    }
    
    interface Model extends a {
        Observable<BaseResponse<RespChapterUrl>> getDirectoryUrlCall(int bookId);
        Observable<RespChapterList> getDirectoryListDataCall(String objectStore);
        /**
         * The chapter body arrives as a plain String, not a BaseResponse; the View chapter
         * callbacks likewise take a String together with a ChapterContent.
         */
        Observable<String> getChapterShowCall(int bookId, int chapterId, int versionNum, int type);
        Observable<BaseResponse> addBookShelfCall(int bookId);
        Observable<BaseResponse> updateReadRecordCall(int bookId, int chapterId);
        Observable<BaseResponse<AdRoute>> getNeiTuiDataCall(String position);
        Observable<BaseResponse<DiscountDataBean>> getChapterDiscountCall(int bookId, int chapterId);
        /**
         * Its RespRechargeLogin payload is also what XxwRechargeContract.Model.getPayNeedLoginCall
         * emits.
         */
        Observable<BaseResponse<RespRechargeLogin>> getChapterBatchReadCall(int chapterId, int discountId, int buyChapter);
        Observable<BaseResponse<TwoRecommendBean>> getTwoRecommendBookCall(String type, String pushId, String pushNum);

        @Override
        void onDestroy();
    }
}
