/*
 * Drives a recharge screen. Each public method starts one request on the model, passes it through
 * RxSchedulers.applySchedulers() and com.jess.arms.d.f_2.b(mRootView), and subscribes an
 * ErrorHandleSubscriber built with the current mErrorHandler. Results return through view
 * callbacks: code 10000 passes data on, and what other codes do differs per method. Each stream
 * that completes calls mRootView.onComplete() when the view is still set. The four fields are
 * filled from outside after construction, so requests must start only after that injection, and
 * onDestroy clears mErrorHandler again.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxwRechargeContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespCouponSelect;
import com.melsalia.booknovel.mvp.entitythree.RespPayShow;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeLogin;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AwRechargePresenter extends BasePresenter<XxwRechargeContract.Model, XxwRechargeContract.View> {
    /**
     * Read each time a request builds its subscriber rather than at construction, so the injected
     * value must be present before the first request.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    b mImageLoader;
    f_2 mAppManager;

    public AwRechargePresenter(XxwRechargeContract.Model model, XxwRechargeContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Sends the given map unchanged to the model. A null response reaches no callback; code 10000
     * hands the whole ResponsePay to getPayParamsCall, and any other code shows its message, e.g.
     * code 20000 with msg "x" calls showError("x").
     */
    public void getPayParams(Map params) {
        mModel.getPayParamsCall(params).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponsePay>(mErrorHandler) {
                    @Override
                    public void onNext(ResponsePay response) {
                        if (response != null) {
                            if (response.getCode() == 10000) {
                                mRootView.getPayParamsCall(response);
                            } else {
                                mRootView.showError(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete() runs before the view callback, and the null check
                        // skips the callback when mRootView has been cleared.
                        super.onComplete();
                        if (mRootView != null)
                            mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base handling runs, which hands the throwable to the
                        // RxErrorHandler given to this subscriber; on this path the view gets no
                        // onComplete.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so any request started after this point would build its
        // subscriber with a null handler.
        this.mErrorHandler = null;
    }

    /**
     * Asks for coupon data for the given pay type. Only the data part of a 10000 response reaches
     * getCouponSelectCall, while other codes show the response message.
     */
    public void getCouponSelect(int payType) {
        mModel.getCouponSelectDataCall(payType).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespCouponSelect>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespCouponSelect> couponSelectResponse) {
                        if (couponSelectResponse != null) {
                            if (couponSelectResponse.getCode() == 10000) {
                                mRootView.getCouponSelectCall(couponSelectResponse.getData());
                            } else {
                                mRootView.showError(couponSelectResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null)
                            mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the other requests here, a failure also puts a fixed message on
                        // the view after the base handling runs.
                        super.onError(t);
                        if (mRootView != null)
                            mRootView.showError("获取失败");
                    }
                });
    }

    /**
     * Loads the pay list. A 10000 response passes its data to getPayListCall, while a null
     * response or any other code is dropped without telling the view, which still gets onComplete.
     */
    public void getPayList() {
        mModel.getPayListCall().compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespPayShow>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespPayShow> response) {
                        if (response != null) {
                            if (response.getCode() == 10000) {
                                mRootView.getPayListCall(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null)
                            mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks the model whether login is needed before paying, then either hands the login data to
     * the view or goes on to payment.
     */
    public void getPayNeedLogin() {
        mModel.getPayNeedLoginCall().compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespRechargeLogin>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespRechargeLogin> loginResponse) {
                        // A null response also falls into the else branch, so both null and, for
                        // example, a response with code 20000 call toPay().
                        if (loginResponse != null && loginResponse.getCode() == 10000) {
                            mRootView.getPayNeedLoginCall(loginResponse.getData());
                        } else {
                            // any other answer goes straight to payment
                            mRootView.toPay();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null)
                            mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
