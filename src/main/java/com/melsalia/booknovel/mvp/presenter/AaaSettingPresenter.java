/*
 * Presenter for a settings screen that checks for updates, changes the auto-buy setting and
 * toggles push, each as one Model request whose result goes to the View. Every request runs the
 * Model observable through the RxSchedulers transformer and the view-bound transformer, then
 * subscribes with an ErrorHandleSubscriber built on errorHandler. Update-info and auto-buy answers
 * reach the view only when their code is 10000, while the push answer is passed on whatever its
 * code. After normal completion, each request calls the view's onComplete if the view is still
 * set.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxqqSettingContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entityone.BeanVersionInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AaaSettingPresenter extends BasePresenter<XxqqSettingContract.Model, XxqqSettingContract.View> {

    /**
     * Given to each subscriber created here and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public AaaSettingPresenter(XxqqSettingContract.Model model, XxqqSettingContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 请求更新信息
     */
    public void loadUpdateInfo(int integer) {
        // integer goes to the Model as is. Only the data of a code-10000 response reaches
        // getUpdateInfo; any other code is dropped with no view callback.
        mModel.getUpdateInfoCall(integer)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BeanVersionInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BeanVersionInfo> entity) {
                        if (entity.getCode() == 10000) {
                            mRootView.getUpdateInfo(entity.getData());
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

    /**
     * 设置自动购买设置
     *
     * @param autoBuy
     */
    public void updateAutoBuy(int autoBuy) {
        // On code 10000 the view receives two things: the autoBuy value captured from this call's
        // parameter and the full response. A non-10000 code produces no callback.
        mModel.updateAutoBuyCall(autoBuy)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.getCode() == 10000) {
                            mRootView.updateChapterAutoBuy(autoBuy, entity);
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

    /**
     * 设置推送开关
     */
    public void updateIsPush(int isPush) {
        // Unlike the other two requests, the response is forwarded with no code check, so the view
        // must read the outcome from entity together with the isPush value it sent.
        mModel.updateIsPushCall(isPush)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        mRootView.updateIsPush(isPush, entity);
                    }

                    // This subscriber overrides no onError, so a failure is handled only by the
                    // base ErrorHandleSubscriber and the view's onComplete is not called.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) {
                            mRootView.onComplete();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the shared handler reference once the base teardown has run, so subscribers
        // created afterwards would receive null.
        this.errorHandler = null;
    }

}
