/*
 * Presenter for a transaction-records list that loads a user's consume, gift or recharge history
 * from the Model and passes each response to the View. Each loader sends the same int userIds to
 * its own Model call and runs the observable through the RxSchedulers transformer and the
 * view-bound transformer. It then subscribes with an ErrorHandleSubscriber built on errorHandler.
 * Responses are forwarded whole with no code or null check, so the view interprets every result.
 * After normal completion the view's onComplete is called if the view is still set; a thrown error
 * goes only to the base subscriber.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxrrTransRecordsItemContract;
import com.melsalia.booknovel.mvp.entitythree.RespConsumeList;
import com.melsalia.booknovel.mvp.entitythree.RespGiftList;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AccTransRecordsItemPresenter extends BasePresenter<XxrrTransRecordsItemContract.Model, XxrrTransRecordsItemContract.View> {

    /**
     * Passed to all three subscribers and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public AccTransRecordsItemPresenter(XxrrTransRecordsItemContract.Model model, XxrrTransRecordsItemContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base teardown, so a load started later would build its
        // subscriber with null.
        this.errorHandler = null;
    }

    /**
     * 用户消费记录
     *
     * @param userIds
     */
    public void loadUserConsumeList(int userIds) {
        // Consume records: the whole RespConsumeList goes to getUserConsumeListCall.
        mModel.getUserConsumeListCall(userIds)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespConsumeList>(errorHandler) {
                    @Override
                    public void onNext(RespConsumeList entity) {
                        mRootView.getUserConsumeListCall(entity);
                    }


                    /**
                     * 请求完毕会走这个通用方法
                     */
                    @Override
                    public void onComplete() {
                        // Super runs first, then the view is told. The null check keeps a
                        // completion that arrives when mRootView is null from throwing.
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
     * 赠送记录
     *
     * @param userIds
     */
    public void loadUserGiftList(int userIds) {
        // Gift records: the whole RespGiftList goes to getUserGiftListCall, with the same
        // completion handling as the consume load.
        mModel.getUserGiftListCall(userIds)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespGiftList>(errorHandler) {
                    @Override
                    public void onNext(RespGiftList entity) {
                        mRootView.getUserGiftListCall(entity);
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
     * 充值记录
     *
     * @param userIds
     */
    public void loadUserRechargeList(int userIds) {
        // Recharge records go to getRechargeListCall, which lacks the User prefix that the other
        // two view callbacks carry.
        mModel.getUserRechargeListCall(userIds)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespRechargeList>(errorHandler) {
                    @Override
                    public void onNext(RespRechargeList entity) {
                        mRootView.getRechargeListCall(entity);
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
                        // Only delegates, so the view's onComplete is not called when a load
                        // fails.
                        super.onError(t);
                    }
                });
    }
}
