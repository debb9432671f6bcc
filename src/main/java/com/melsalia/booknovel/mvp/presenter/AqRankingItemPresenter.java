/*
 * Loads ranking lists for a view: loadListBoard fetches by an integer board type, and
 * loadBookListBoard fetches by a string of ids. Both use the same RxSchedulers.applySchedulers()
 * and f_2.b composition, with an ErrorHandleSubscriber holding the shared errorHandler. Each
 * emitted response goes to the view unchanged, with no null or code test. Completion calls the
 * view's onComplete if mRootView is non-null, and errors go only to the subscriber's handler.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxrRankingItemContract;
import com.melsalia.booknovel.mvp.entitythree.RespRankingData;
import com.melsalia.booknovel.mvp.entitythree.RespRankingLeft;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AqRankingItemPresenter extends BasePresenter<XxrRankingItemContract.Model, XxrRankingItemContract.View> {
    /**
     * Read when each subscriber is created and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public AqRankingItemPresenter(XxrRankingItemContract.Model model, XxrRankingItemContract.View rootView) {
        super(model, rootView);
    }

    /**
     * boardType is forwarded as is, with no range check here.
     */
    public void loadListBoard(int boardType) {
        mModel.getListBoardCall(boardType)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespRankingLeft>(errorHandler) {
                    @Override
                    public void onNext(RespRankingLeft respRankingLeft) {
                        // No null or code check is made, so whatever the model emits reaches
                        // getListBoardCall and any checking is left to the view.
                        mRootView.getListBoardCall(respRankingLeft);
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
     * bookListIds is one string that is neither parsed nor validated here.
     */
    public void loadBookListBoard(String bookListIds) {
        mModel.getBookListBoardCall(bookListIds)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespRankingData>(errorHandler) {
                    @Override
                    public void onNext(RespRankingData respRankingData) {
                        // As with the board list, the response is passed through unchecked.
                        mRootView.getBookListBoardData(respRankingData);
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
     * Clears the handler after the base teardown, so subscribers created later get null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
