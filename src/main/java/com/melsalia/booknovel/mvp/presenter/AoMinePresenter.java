/*
 * Loads user info for the view. loadUserInfo takes no arguments and pipes the model's Observable
 * through two compose transformers into an ErrorHandleSubscriber built from errorHandler. It
 * passes the RespUserInfo payload on only when the reply code equals 10000. Completion is
 * forwarded to the view when mRootView is set, and errors go only to the base subscriber.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxoMineContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AoMinePresenter extends BasePresenter<XxoMineContract.Model, XxoMineContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    b appManager;
    @Inject
    f_2 imageLoader;

    @Inject
    public AoMinePresenter(XxoMineContract.Model model, XxoMineContract.View rootView) {
        super(model, rootView);
    }

    public void loadUserInfo(){
        mModel.getUserInfoCall().compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespUserInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespUserInfo> data) {
                       // Other codes are dropped with no message to the view, unlike the login
                       // screen, which shows the reply's msg.
                       if (data.getCode()==10000){
                           mRootView.getUserInfoCall(data.getData());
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
        // Cleared after the base teardown; loadUserInfo should run only before onDestroy.
        this.errorHandler = null;
    }

}
