/*
 * Runs a two-step SMS login: requestSms asks the model to send a code to a phone number, and login
 * sends the account with that code to get user info. Both streams go through two compose
 * transformers into an ErrorHandleSubscriber built from errorHandler. On a reply with code 10000
 * the view gets the result. On any other code the view gets the reply's msg through showError, if
 * that text is not empty. Only login adds its own error text when the stream fails, after the base
 * subscriber has handled the error.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.contract.XxlLoginContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AlLoginPresenter extends BasePresenter<XxlLoginContract.Model, XxlLoginContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    b appManager;
    @Inject
    f_2 imageLoader;

    @Inject
    public AlLoginPresenter(XxlLoginContract.Model model, XxlLoginContract.View rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void requestSms(String phone){
        // Only the phone string is sent; its format is not checked here.
        mModel.getSmsCall(phone).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // A null reply is ignored outright, with neither a result nor an error
                        // shown.
                        if (null!=data){
                            if(data.getCode()==10000){
                                mRootView.getSmsCall(data);
                            }else{
                                // When StringUtils.isEmpty reports the msg as empty, nothing is
                                // shown for the failed reply.
                                if (!StringUtils.isEmpty(data.getMsg())){
                                    mRootView.showError(data.getMsg());
                                }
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
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void login(String account, String verifyCode) {
        mModel.getUserLoginCall(account,verifyCode).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespUserInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespUserInfo> data) {
                        if (null!=data){
                            if(data.getCode()==10000){
                                // Passes only the RespUserInfo payload, not the wrapper, to the
                                // view.
                                mRootView.getUserLoginCall(data.getData());
                            }else{
                                if (!StringUtils.isEmpty(data.getMsg())){
                                    mRootView.showError(data.getMsg());
                                }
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
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs first; then the view, if still set, also gets a fixed
                        // login-failure message, which requestSms does not add.
                        if (mRootView!=null){
                            mRootView.showError("登录不成功,请检查!");
                        }
                    }
                });
    }
}
