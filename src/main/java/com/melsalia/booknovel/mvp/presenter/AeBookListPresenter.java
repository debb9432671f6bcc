/*
 * Loads book lists for the list screen from two model sources. A module list keyed by id is
 * returned as RespSearchData, and a city-item list keyed by id is returned as RespGoldsData. Both
 * requests use the same chain: the scheduler transformer, the view-bound transformer, then an
 * ErrorHandleSubscriber that forwards the reply to the matching view callback and calls onComplete
 * if the view is still set. errorHandler is cleared in onDestroy, so requests are expected to
 * start before it.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxeBookListContract;
import com.melsalia.booknovel.mvp.entitythree.RespGoldsData;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AeBookListPresenter extends BasePresenter<XxeBookListContract.Model, XxeBookListContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    f_2 imageLoader;
    b appManager;

    public AeBookListPresenter(XxeBookListContract.Model model, XxeBookListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The module-list reply is passed to getBookModuleListCall without any check of its contents.
     * Failures go only to the subscriber's error handling and are not shown on the view.
     */
    public void loadBookModuleList(String id) {
        mModel.getBookModuleListCall(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespSearchData>(errorHandler) {
                    @Override
                    public void onNext(RespSearchData value) {
                        mRootView.getBookModuleListCall(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The same id-based flow as loadBookModuleList, but it hits getListByCityItemCall and the
     * reply type is RespGoldsData, which goes to getListByCityItemCall on the view.
     */
    public void loadListByCityItem(String id) {
        mModel.getListByCityItemCall(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespGoldsData>(errorHandler) {
                    @Override
                    public void onNext(RespGoldsData value) {
                        mRootView.getListByCityItemCall(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
