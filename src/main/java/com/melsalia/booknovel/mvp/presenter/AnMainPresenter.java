/*
 * Serves the main screen with two requests: fetching the reward red-dot flag and sending a
 * registration id string to the model. Each method wraps its model Observable in two compose
 * transformers and an ErrorHandleSubscriber built from errorHandler. A reply goes to the view only
 * when it is non-null with code 10000, and completion is forwarded to the view when mRootView is
 * set. Unlike the welfare screen's red-dot request, this one does forward completion.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxnMainContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AnMainPresenter extends BasePresenter<XxnMainContract.Model, XxnMainContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    b appManager;
    @Inject
    f_2 imageLoader;

    @Inject
    public AnMainPresenter(XxnMainContract.Model model, XxnMainContract.View rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; both requests must start before onDestroy.
        this.errorHandler = null;
    }

    public void loadAwardRedDot() {
        mModel.getAwardRedDotCall().compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespRedHaveDot>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespRedHaveDot> data) {
                        if (null != data && data.getCode() == 10000) {
                            // Unwraps the RespRedHaveDot payload; failed codes are dropped without
                            // notice.
                            mRootView.getAwardRedDotCall(data.getData());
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
    public void updateJiGuangRegid(String regid) {
        // regid is sent unchanged; an empty or null value is not filtered here.
        mModel.updateJiGuangRegidCall(regid).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (null != data && data.getCode() == 10000) {
                            // Here the whole BaseResponse, not a payload, is passed on.
                            mRootView.updateJiGuangRegidCall(data);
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
}
