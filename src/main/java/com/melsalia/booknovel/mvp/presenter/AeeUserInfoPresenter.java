/*
 * Reads and updates the user's profile through the model and reports the results to the view. Both
 * requests are scheduled with RxSchedulers.applySchedulers() and the view-bound transformer. They
 * are then consumed by an ErrorHandleSubscriber on errorHandler, which calls onComplete on the
 * view if it is still set. onDestroy clears errorHandler, so these calls belong before it.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxttUserInfoContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AeeUserInfoPresenter extends BasePresenter<XxttUserInfoContract.Model, XxttUserInfoContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    f_2 imageLoader;
    b appManager;

    public AeeUserInfoPresenter(XxttUserInfoContract.Model model, XxttUserInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The anonymous subscriber captures name, and the view receives that submitted value together
     * with the raw reply. The view can therefore apply the new name without the reply carrying it.
     * The reply's code is not checked here.
     */
    public void updateUserName(String name) {
        mModel.updateUserNameCall(name)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        mRootView.updateUserNameCall(name, value);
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
     * The reply is dereferenced without a null check. Only code 10000 forwards its data to
     * getUserInfoCall; other codes reach the view only as the final onComplete.
     */
    public void loadUserInfo() {
        mModel.getUserInfoCall()
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespUserInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespUserInfo> value) {
                        if (value.getCode() == 10000) {
                            mRootView.getUserInfoCall(value.getData());
                        }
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
