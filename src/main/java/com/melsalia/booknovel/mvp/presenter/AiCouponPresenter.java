/*
 * Fetches a coupon list for a given type from the contract model and hands it to the contract
 * view. loadCouponList takes the model's Observable, applies two compose transformers, and
 * subscribes with an ErrorHandleSubscriber built from the injected errorHandler. Each emitted list
 * goes straight to the view, and completion is forwarded to the view's onComplete. onDestroy
 * clears errorHandler, so requests must start before the presenter is destroyed.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxiCouponContract;
import com.melsalia.booknovel.mvp.entitythree.RespCouponList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AiCouponPresenter extends BasePresenter<XxiCouponContract.Model, XxiCouponContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    b appManager;
    @Inject
    f_2 imageLoader;

    @Inject
    public AiCouponPresenter(XxiCouponContract.Model model, XxiCouponContract.View rootView) {
        super(model, rootView);
    }

    public void loadCouponList(int type){
        mModel.getCouponListCall(type).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespCouponList>(errorHandler) {
                    @Override
                    public void onNext(RespCouponList data) {
                        // No response code is checked here: the whole RespCouponList is passed on
                        // as received.
                        mRootView.getCouponListCall(data);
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
        this.errorHandler = null;
    }

}
