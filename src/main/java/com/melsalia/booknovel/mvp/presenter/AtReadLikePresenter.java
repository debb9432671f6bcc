/*
 * Sends the user's sex value to the model and reports an accepted update to the view. The call
 * runs through RxSchedulers.applySchedulers() and the f_2.b transformer, with an
 * ErrorHandleSubscriber using errorHandler, which onDestroy clears.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxtReadLikeContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AtReadLikePresenter extends BasePresenter<XxtReadLikeContract.Model, XxtReadLikeContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public AtReadLikePresenter(XxtReadLikeContract.Model model, XxtReadLikeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * sex is forwarded unchanged, and which integers are allowed is not checked here.
     */
    public void updateUserSex(int sex) {
        mModel.updateUserSexCall(sex).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only code 10000 reaches updateUserSexCall; any other code is dropped
                        // without showError, and the response is read without a null check.
                        if (baseResponse.getCode() == 10000) {
                            mRootView.updateUserSexCall(baseResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This runs even when the code was not 10000, so in that case the view's
                        // onComplete is its only signal.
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
}
