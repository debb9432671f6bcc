/*
 * Backs a reading-history list: loadReadHistory fetches a page, addBookShelf adds one book, and
 * deleteHistory removes one entry. Each goes through RxSchedulers.applySchedulers(), the f_2.b
 * transformer, and an ErrorHandleSubscriber sharing errorHandler. For the two per-item calls, the
 * caller's list position is captured by the anonymous subscriber and returned with the result to
 * the view callback. No response code is checked, so every emitted response reaches the view.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxsReadHistoryContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespShelfBookBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AsReadHistoryPresenter extends BasePresenter<XxsReadHistoryContract.Model, XxsReadHistoryContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public AsReadHistoryPresenter(XxsReadHistoryContract.Model model, XxsReadHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * nextPage is passed to the model unchanged; page numbering is not adjusted here.
     */
    public void loadReadHistory(int nextPage) {
        mModel.getReadHistoryListCall(nextPage)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespShelfBookBean>(errorHandler) {
                    @Override
                    public void onNext(RespShelfBookBean respShelfBookBean) {
                        // Every emitted page goes to the view without a null or code check.
                        mRootView.getReadHistoryListCall(respShelfBookBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) {
                            mRootView.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * position plays no part in the request; it is only echoed back to addBookShelfCall together
     * with the response.
     */
    public void addBookShelf(int bookId, int position) {
        mModel.addBookShelfCall(bookId).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.addBookShelfCall(baseResponse, position);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) {
                            mRootView.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * id is a String here, while addBookShelf takes an int bookId.
     */
    public void deleteHistory(String id, int position) {
        mModel.deleteHistoryCall(id).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Any emitted response, whatever its code, makes the view remove the entry
                        // at position, and the response itself is not passed on.
                        mRootView.deleteCall(position);
                    }

                    // Unlike the other two calls, completion here does not reach the view's
                    // onComplete.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
