/*
 * Submits user feedback of a given type with its content and contact text, and reports the reply
 * to the feedback view. postFeedBack forwards its three arguments to the model in order. It runs
 * the resulting Observable through two compose transformers and subscribes with an
 * ErrorHandleSubscriber built from errorHandler.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxkFeedbackContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AkFeedbackPresenter extends BasePresenter<XxkFeedbackContract.Model, XxkFeedbackContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    b appManager;
    @Inject
    f_2 imageLoader;

    @Inject
    public AkFeedbackPresenter(XxkFeedbackContract.Model model, XxkFeedbackContract.View rootView) {
        super(model, rootView);
    }
    public void postFeedBack(int type,String content,String contact){
        // Arguments are passed as given; empty content or contact is not rejected here.
        mModel.postFeedBackCall(type,content,contact).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // Every reply goes to the view whatever its code, so the view must decide
                        // whether the submission succeeded.
                        mRootView.postFeedBackCall(data);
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
        // Released after the base teardown; postFeedBack should only be called before onDestroy.
        this.errorHandler = null;
    }
}
