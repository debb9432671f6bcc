/*
 * Backs the month-card screen with three requests: card data, pay parameters built from a map, and
 * receiving a card for a user and token. Each public method takes one model call, passes it
 * through RxSchedulers.applySchedulers() and the f_2.b transformer built from mRootView, and
 * subscribes with an ErrorHandleSubscriber that shares the errorHandler field. A response with
 * code 10000 goes to the matching view callback, and any other code sends getMsg() to showError.
 * On completion the view's onComplete runs if mRootView is non-null.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxpMouthCardContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespMouthCard;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ApMouthCardPresenter extends BasePresenter<XxpMouthCardContract.Model, XxpMouthCardContract.View> {
    /**
     * Handed to every subscriber built below at subscribe time; onDestroy sets it to null, so any
     * call made after that builds its subscriber with a null handler.
     */
    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public ApMouthCardPresenter(XxpMouthCardContract.Model model, XxpMouthCardContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then is the handler reference dropped.
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Only the unwrapped getData() payload reaches the view, not the whole BaseResponse.
     */
    public void loadMonthCardData() {
        mModel.getMonthCardDataCall().compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespMouthCard>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespMouthCard> dataBeanBaseResponse) {
                        // A null response triggers no view call, so neither the data callback nor
                        // showError runs.
                        if (dataBeanBaseResponse != null) {
                            // Example: code 10000 calls getMonthCardDataCall with the data, while
                            // 10001 or any other value shows getMsg() instead.
                            if (dataBeanBaseResponse.getCode() == 10000) {
                                mRootView.getMonthCardDataCall(dataBeanBaseResponse.getData());
                            } else {
                                mRootView.showError(dataBeanBaseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The null check keeps completion from calling into a view reference that
                        // is no longer set; super.onComplete() always runs first.
                        if (mRootView != null) {
                            mRootView.onComplete();
                        }
                    }

                    // Only defers to ErrorHandleSubscriber, which reports the throwable through
                    // the errorHandler given at construction; the view's onComplete is not called
                    // on this path.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The raw, untyped map goes to getPayParamsCall unchanged, and unlike loadMonthCardData the
     * whole ResponsePay is handed to the view on code 10000.
     */
    public void loadPayParams(Map map) {
        mModel.getPayParamsCall(map).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponsePay>(errorHandler) {
                    @Override
                    public void onNext(ResponsePay e) {
                        if (e != null) {
                            if (e.getCode() == 10000) {
                                mRootView.getPayParamsCall(e);
                            } else {
                                mRootView.showError(e.getMsg());
                            }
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
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * userId and Token are forwarded as given, and the view receives the whole raw BaseResponse on
     * code 10000.
     */
    public void receiveMonthCard(String userId, String Token) {
        mModel.getReceiveMonthCardCall(userId, Token).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse e) {
                        if (e != null) {
                            if (e.getCode() == 10000) {
                                mRootView.getReceiveMonthCardCall(e);
                            } else {
                                mRootView.showError(e.getMsg());
                            }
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
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
