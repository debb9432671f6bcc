/*
 * Loads a book's chapter list and the address data for a single chapter, delivering each to the
 * directory view. Both methods pipe a model Observable through two compose transformers into an
 * ErrorHandleSubscriber built from errorHandler. Both also forward completion to the view when
 * mRootView is set. The list result is passed through as is, while the chapter result is unwrapped
 * from BaseResponse and delivered only when its code equals 10000. The two requests are
 * independent: nothing stored here links a list result to a later chapter request.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxjDirectoryContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespChapterList;
import com.melsalia.booknovel.mvp.entitythree.RespChapterUrl;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AjDirectoryPresenter extends BasePresenter<XxjDirectoryContract.Model, XxjDirectoryContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    b appManager;
    @Inject
    f_2 imageLoader;

    @Inject
    public AjDirectoryPresenter(XxjDirectoryContract.Model model, XxjDirectoryContract.View rootView) {
        super(model, rootView);
    }
    public void loadDirectoryList(String book_id){
        // book_id goes to the model unchanged; an empty or null id is not checked here.
        mModel.getDirectoryListCall(book_id).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespChapterList>(errorHandler) {
                    @Override
                    public void onNext(RespChapterList data) {
                        // No code check: the view receives every RespChapterList the model emits.
                        mRootView.getDirectoryListCall(data);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) {
                            mRootView.onComplete();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadDirectoryUrl(int chapter_id) {
        mModel.getDirectoryUrlCall(chapter_id).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespChapterUrl>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespChapterUrl> data) {
                        // A null reply or any code other than 10000 skips the view, but completion
                        // is still forwarded below.
                        if (null != data && data.getCode() == 10000) {
                            mRootView.getDirectoryUrlCall(data.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) {
                            mRootView.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base teardown, so both load methods must be called before
        // onDestroy.
        this.errorHandler = null;
    }

}
