/*
 * Fetches search-style data for a channel list. A parameter map from the view goes to the model,
 * and the reply is returned through getSearchDataCall. The request is scheduled with
 * RxSchedulers.applySchedulers() and the view-bound transformer, then handled by an
 * ErrorHandleSubscriber on errorHandler. errorHandler is cleared in onDestroy, so loads must start
 * before it.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxgChannelItemContract;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AgChannelItemPresenter extends BasePresenter<XxgChannelItemContract.Model, XxgChannelItemContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    f_2 imageLoader;
    b appManager;

    public AgChannelItemPresenter(XxgChannelItemContract.Model model, XxgChannelItemContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 获取频道列表的数据 search_data
     */
    public void loadSearchData(Map<String, String> params) {
        // The map is handed to the model as given, and its keys and values are not checked here.
        // The reply is forwarded unchanged, and failures go only to the subscriber's error
        // handling.
        mModel.getSearchDataCall(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespSearchData>(errorHandler) {
                    @Override
                    public void onNext(RespSearchData value) {
                        mRootView.getSearchDataCall(value);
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
