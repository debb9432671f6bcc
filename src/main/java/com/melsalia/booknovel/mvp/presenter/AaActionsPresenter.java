/*
 * Presenter for an activity screen that fetches activity data by id and payment parameters from
 * its Model and reports the results to its View. Each request takes the Model's observable, passes
 * it through the RxSchedulers transformer and the view-bound transformer, then subscribes with an
 * ErrorHandleSubscriber built on errorHandler. A response with code 10000 goes to the matching
 * view callback, any other code goes to showError with the server message, and a null response is
 * ignored. The view's onComplete runs after a request finishes normally, while a thrown error goes
 * only to the base subscriber.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxbActionsContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespActiveData;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AaActionsPresenter extends BasePresenter<XxbActionsContract.Model, XxbActionsContract.View> {

    /**
     * Shared by both request subscribers and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public AaActionsPresenter(XxbActionsContract.Model model, XxbActionsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求活动数据
     *
     * @param activeId
     */
    public void loadActiveData(String activeId) {
        // Example: a response with code 10000 hands getData() to getActiveDataCall, while a
        // response with any other code sends getMsg() to showError instead.
        mModel.getActiveDataCall(activeId)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespActiveData>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespActiveData> respActiveDataBaseResponse) {
                        if (respActiveDataBaseResponse != null) {
                            if (respActiveDataBaseResponse.getCode() == 10000) {
                                mRootView.getActiveDataCall(respActiveDataBaseResponse.getData());
                            } else {
                                mRootView.showError(respActiveDataBaseResponse.getMsg());
                            }
                        }
                    }

                    /**
                     * 请求完毕会走这个通用方法
                     */
                    @Override
                    public void onComplete() {
                        // Super runs before the view is told. The null check keeps a completion
                        // that arrives when mRootView is null from throwing.
                        super.onComplete();
                        if (mRootView != null) {
                            mRootView.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates, so when the request fails the view gets neither a data
                        // callback nor onComplete.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the base teardown, so a subscriber created after this
        // point would be built with null.
        this.errorHandler = null;
    }

    /**
     * 请求支付参数
     *
     * @param body
     */
    public void loadPayParams(Map body) {
        // body goes to the Model unchanged as a raw Map. When the code is 10000, the whole
        // ResponsePay reaches getPayParamsCall, not just its data.
        mModel.getPayParamsCall(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponsePay>(errorHandler) {
                    @Override
                    public void onNext(ResponsePay entity) {
                        if (entity != null) {
                            if (entity.getCode() == 10000) {
                                mRootView.getPayParamsCall(entity);
                            } else {
                                mRootView.showError(entity.getMsg());
                            }
                        }
                    }

                    /**
                     * 请求完毕会走这个通用方法
                     */
                    @Override
                    public void onComplete() {
                        super.onComplete();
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
