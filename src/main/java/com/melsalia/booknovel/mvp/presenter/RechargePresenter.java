/*
 * Runs the recharge screen's requests against RechargeModel: pay display settings, coupon choices
 * for an order, recharge login state and payment submission. Each request gets schedulers, is
 * bound to the view's lifecycle and is handled in an ErrorHandleSubscriber. A reply with code
 * 10000 passes its data to a dedicated RechargeView callback; other codes mostly show the server's
 * message. Three of the four requests also call the view's onComplete when the stream ends
 * normally.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.melsalia.booknovel.core.contract.RechargeModel;
import com.melsalia.booknovel.core.contract.RechargeView;
import com.melsalia.booknovel.util.RxSchedulers;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseCouponSelect;
import com.melsalia.booknovel.mvp.model.entity.ResponsePay;
import com.melsalia.booknovel.mvp.model.entity.ResponsePayShow;
import com.melsalia.booknovel.mvp.model.entity.ResponseRechargeLogin;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * errorHandler is handed to every ErrorHandleSubscriber here and cleared in onDestroy.
 */
public class RechargePresenter extends BasePresenter<RechargeModel, RechargeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RechargePresenter(RechargeModel model, RechargeView rootView) {
        super(model, rootView);
    }

    //充值页显示参数
    public void loadPayShow() {
        ((RechargeModel) this.mModel).getPayShow()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponsePayShow>>(this.errorHandler) {
                    // Only a non-null 10000 reply reaches onPayShowLoaded. Other codes and null
                    // replies are dropped with no message.
                    @Override
                    public void onNext(BaseResponse<ResponsePayShow> dataBeanBaseResponse) {
                        if (dataBeanBaseResponse != null) {
                            if (dataBeanBaseResponse.getCode() == 10000) {
                                ((RechargeView) RechargePresenter.this.mRootView).onPayShowLoaded(dataBeanBaseResponse.getData());

                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view's onComplete follows every normal end of the stream, whatever
                        // the code, but not an error.
                        if (RechargePresenter.this.mRootView != null) {
                            ((RechargeView) RechargePresenter.this.mRootView).onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //优惠券选择
    public void loadCouponSelect(int order_id) {

        ((RechargeModel) this.mModel).getCouponSelect(order_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseCouponSelect>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseCouponSelect> dataBeanBaseResponse) {
                        if (dataBeanBaseResponse != null) {
                            // Coupon choices for order_id go to the view on code 10000. Other
                            // codes show the server's message.
                            if (dataBeanBaseResponse.getCode() == 10000) {
                                ((RechargeView) RechargePresenter.this.mRootView).onCouponSelectLoaded(dataBeanBaseResponse.getData());
                            } else {
                                ((RechargeView) RechargePresenter.this.mRootView).showMessage(dataBeanBaseResponse.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (RechargePresenter.this.mRootView != null) {
                            ((RechargeView) RechargePresenter.this.mRootView).onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A transport error shows a fixed failure text. This differs from the
                        // other requests in this presenter, whose errors reach only the shared
                        // handler.
                        if (RechargePresenter.this.mRootView != null) {
                            ((RechargeView) RechargePresenter.this.mRootView).showMessage("获取失败");
                        }
                    }
                });

    }

    //充值登录
    public void loadRechargeLogin() {
        ((RechargeModel) this.mModel).getRechargeLogin()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseRechargeLogin>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseRechargeLogin> dataBeanBaseResponse) {
                        // Unlike the other handlers here, a null reply also counts as failure:
                        // anything other than a non-null 10000 reply calls onRechargeLoginFailed.
                        // Transport errors take the shared handler path only and do not reach
                        // onRechargeLoginFailed.
                        if (dataBeanBaseResponse != null && dataBeanBaseResponse.getCode() == 10000) {
                            ((RechargeView) RechargePresenter.this.mRootView).onRechargeLoginLoaded(dataBeanBaseResponse.getData());
                        } else {
                            ((RechargeView) RechargePresenter.this.mRootView).onRechargeLoginFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //提交支付
    public void submitPay(Map map) {
        ((RechargeModel) this.mModel).submitPay(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponsePay>(this.errorHandler) {
                    @Override
                    public void onNext(ResponsePay t) {
                        // The Map is passed to the model as given. On code 10000 the whole
                        // ResponsePay goes to onPaySubmitted; other codes show its msg.
                        if (t != null) {
                            if (t.getCode() == 10000) {
                                ((RechargeView) RechargePresenter.this.mRootView).onPaySubmitted(t);
                            } else {
                                ((RechargeView) RechargePresenter.this.mRootView).showMessage(t.getMsg());

                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Also reached after a non-10000 reply, so the view's onComplete follows a
                        // shown error message too.
                        if (RechargePresenter.this.mRootView != null) {
                            ((RechargeView) RechargePresenter.this.mRootView).onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the error handler reference is cleared.
        super.onDestroy();
        this.errorHandler = null;

    }
}
