/*
 * Sends an account cancellation request and reports the reply to the view. cancelAccount takes no
 * arguments, runs the model's Observable through two compose transformers and subscribes with an
 * ErrorHandleSubscriber built from errorHandler. Completion is forwarded to the view when
 * mRootView is set.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxmLogoutTwoContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AmLogoutTwoPresenter extends BasePresenter<XxmLogoutTwoContract.Model, XxmLogoutTwoContract.View> {
    /**
     * Field-injected handler given to the request's subscriber.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    b appManager;
    @Inject
    f_2 imageLoader;

    @Inject
    public AmLogoutTwoPresenter(XxmLogoutTwoContract.Model model, XxmLogoutTwoContract.View rootView) {
        super(model, rootView);
    }

    public void cancelAccount() {
        mModel.cancelAccountCall().compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // The reply reaches the view whatever its code, so success must be judged
                        // by the view.
                        mRootView.cancelAccountCall(data);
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
        // Cleared after the base teardown; cancelAccount should only be called before onDestroy.
        this.errorHandler = null;
    }
}
