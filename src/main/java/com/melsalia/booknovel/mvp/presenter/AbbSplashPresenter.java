/*
 * Presenter for the splash screen that issues six independent Model requests: promotion route,
 * system config, account reactivation, continue-reading data, guest registration and push
 * promotion route. Each runs the Model observable through the RxSchedulers transformer and the
 * view-bound transformer, then subscribes with an ErrorHandleSubscriber built on errorHandler, and
 * none of them calls the view's onComplete. Success means code 10000 and hands getData() to a
 * per-request view callback. Failures differ by request. The promotion, continue-reading and push
 * requests call a Failed callback both for a non-10000 code and for a thrown error. Config and
 * guest registration report only a non-empty message, and reactivation passes the raw response on.
 * Nothing in this class chains or orders the requests.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.contract.XxwwSplashContract;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespContinueRead;
import com.melsalia.booknovel.mvp.entitythree.RespGuestReg;
import com.melsalia.booknovel.mvp.entitythree.RespJPushRoute;
import com.melsalia.booknovel.mvp.entitythree.RespSystemConfig;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AbbSplashPresenter extends BasePresenter<XxwwSplashContract.Model, XxwwSplashContract.View> {

    /**
     * Shared by all six subscribers and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public AbbSplashPresenter(XxwwSplashContract.Model model, XxwwSplashContract.View rootView) {
        super(model, rootView);

    }


    /**
     * 请求内推数据
     *
     * @param body
     */
    public void loadNeiTuiData(String body) {
        // Failure reaches getNeiTuiDataFailed on two paths: a response with a code other than
        // 10000 in onNext, and a thrown error in onError. A null response triggers neither path.
        mModel.getNeiTuiDataCall(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdRoute>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AdRoute> adRouteBaseResponse) {
                        if (adRouteBaseResponse != null) {
                            if (adRouteBaseResponse.getCode() == 10000) {
                                mRootView.getNeiTuiDataCall(adRouteBaseResponse.getData());
                            } else {
                                mRootView.getNeiTuiDataFailed();
                            }
                        }
                    }

                    /**
                     * 请求完毕会走这个通用方法
                     */
                    @Override
                    public void onComplete() {
                        // Only delegates, so the splash view gets no completion callback from this
                        // request.
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Called after super.onError, so the base handler sees the error first.
                        // The null check keeps an error that arrives when mRootView is null from
                        // throwing.
                        if (mRootView != null) {
                            mRootView.getNeiTuiDataFailed();
                        }
                    }
                });
    }

    /**
     * 获取系统配置
     */
    public void loadSystemConfig() {
        // Takes no parameters. On code 10000, getData() goes to getSystemConfigCall.
        mModel.getSystemConfigCall()
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespSystemConfig>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespSystemConfig> entity) {
                        if (entity != null) {
                            if (entity.getCode() == 10000) {
                                mRootView.getSystemConfigCall(entity.getData());
                            } else {
                                // A non-10000 config response is reported through
                                // getGuestRegFailed, the same callback guestReg uses, and only
                                // when StringUtils.isEmpty rejects the message. An empty message
                                // produces no callback at all.
                                if (!StringUtils.isEmpty(entity.getMsg())) {
                                    mRootView.getGuestRegFailed(entity.getMsg());
                                }
                            }
                        }
                    }

                    /**
                     * 请求完毕会走这个通用方法
                     */
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A thrown error gets no view callback here, only the base handler.
                        super.onError(t);
                    }
                });
    }

    /**
     * 重新激活账号
     */
    public void revokeCancelAccount() {
        // The response goes to revokeCancelAccountCall with no code or null check, so the view
        // reads the outcome from entity itself.
        mModel.revokeCancelAccountCall()
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        mRootView.revokeCancelAccountCall(entity);
                    }

                    /**
                     * 请求完毕会走这个通用方法
                     */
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base teardown, so any later request would build its
        // subscriber with null.
        this.errorHandler = null;
    }


    /**
     * 获取继续阅读的数据
     */
    public void loadContinueData() {
        // On code 10000, getData() goes to getContinueDataCall. Failures share getNeiTuiDataFailed
        // with loadNeiTuiData, both for a non-10000 code and for a thrown error.
        mModel.getContinueDataCall()
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespContinueRead>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespContinueRead> entity) {
                        if (entity != null) {
                            if (entity.getCode() == 10000) {
                                mRootView.getContinueDataCall(entity.getData());
                            } else {
                                mRootView.getNeiTuiDataFailed();
                            }
                        }
                    }

                    /**
                     * 请求完毕会走这个通用方法
                     */
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.getNeiTuiDataFailed();
                        }
                    }
                });
    }


    /**
     * 游客注册接口
     *
     * @param body
     */
    public void guestReg(Map<String, String> body) {
        // body is a String map sent to the Model as given.
        mModel.guestRegCall(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespGuestReg>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespGuestReg> entity) {
                        if (entity != null) {
                            if (entity.getCode() == 10000) {
                                mRootView.getGuestRegCall(entity.getData());
                            } else {
                                // Example: code 10000 calls getGuestRegCall(getData()). Any other
                                // code with a non-empty message calls getGuestRegFailed(msg), and
                                // any other code with an empty message does nothing.
                                if (!StringUtils.isEmpty(entity.getMsg())) {
                                    mRootView.getGuestRegFailed(entity.getMsg());
                                }
                            }
                        }
                    }

                    /**
                     * 请求完毕会走这个通用方法
                     */
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A thrown error gets no view callback, only the base handler.
                        super.onError(t);
                    }
                });
    }


    /**
     * 请求推送内推数据
     *
     * @param body
     */
    public void loadJPushNeiTui(String body) {
        // Follows the same pattern as loadNeiTuiData for the push route: getJPushNeiTuiCall on
        // code 10000, and getJPushNeiTuiFailed on any other code and on a thrown error.
        mModel.getJPushNeiTuiCall(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespJPushRoute>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespJPushRoute> entity) {
                        if (entity != null) {
                            if (entity.getCode() == 10000) {
                                mRootView.getJPushNeiTuiCall(entity.getData());
                            } else {
                                mRootView.getJPushNeiTuiFailed();
                            }
                        }
                    }

                    /**
                     * 请求完毕会走这个通用方法
                     */
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The null check keeps an error that arrives when mRootView is null from
                        // throwing.
                        if (mRootView != null) {
                            mRootView.getJPushNeiTuiFailed();
                        }
                    }
                });
    }
}
