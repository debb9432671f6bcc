/*
 * Drives a welfare screen's four requests: a reward red-dot flag, coins for a task type, the task
 * list and a sign-in. Each public method follows the same path: the model's Observable goes
 * through two compose transformers, then into an ErrorHandleSubscriber built from errorHandler. A
 * reply reaches the view only when its code equals 10000; other codes are dropped silently, and
 * stream errors go only to the base subscriber. Three of the four methods also call the view's
 * onComplete when the stream completes; loadAwardRedDot does not.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxiiWelfareContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.mvp.entitythree.ResponseTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AiiWelfarePresenter extends BasePresenter<XxiiWelfareContract.Model, XxiiWelfareContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    b appManager;
    @Inject
    f_2 imageLoader;

    @Inject
    public AiiWelfarePresenter(XxiiWelfareContract.Model model, XxiiWelfareContract.View rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; from here on errorHandler is null, so no request method
        // should be called afterwards.
        this.errorHandler = null;
    }

    public void loadAwardRedDot() {
        mModel.getAwardRedDotCall().compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespRedHaveDot>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespRedHaveDot> data) {
                        // Checks data for null before reading the code. A null reply or any code
                        // other than 10000 leaves the view untouched, and only the inner payload,
                        // not the wrapper, is passed on.
                        if (null != data && data.getCode() == 10000) {
                            mRootView.getAwardRedDotCall(data.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Unlike the other three requests, completion is not forwarded to the view
                        // here.
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadTaskCoin(int taskType){
        mModel.getTaskCoinCall(taskType).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // The raw BaseResponse, not its data, goes to the view on code 10000.
                        if (data.getCode()== 10000){
                            mRootView.getTaskCoinCall(data);
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Guarded because mRootView, held by BasePresenter, may be null by the
                        // time the stream completes.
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
    public void loadTaskList(){
        mModel.getTaskListCall().compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseTask>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseTask> data) {
                        if (data.getCode()== 10000){
                            // Unwraps the ResponseTask payload before handing it to the view.
                            mRootView.getTaskListCall(data.getData());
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


    public void signTask() {
            // Same pattern as loadTaskCoin: the raw BaseResponse reaches the view only on code
            // 10000, and completion is forwarded if the view is still set.
            mModel.getTaskSignCall().compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getCode()== 10000){
                            mRootView.getTaskSignCall(data);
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
