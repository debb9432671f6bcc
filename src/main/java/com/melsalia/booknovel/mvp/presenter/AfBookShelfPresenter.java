/*
 * Serves the bookshelf screen. It pages through shelf books, deletes one by id, and fetches an
 * AdRoute, update information and the total reading time. Every request follows the same chain:
 * model Observable, then the scheduler transformer, then the view-bound transformer, then an
 * ErrorHandleSubscriber on errorHandler. Most subscribers call the view's onComplete when done,
 * but loadNeiTuiData calls onHiddenDialog instead. errorHandler is cleared in onDestroy, so
 * requests should start before it.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxfBookShelfContract;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespReadTime;
import com.melsalia.booknovel.mvp.entitythree.RespShelfBookBean;
import com.melsalia.booknovel.mvp.entityone.BeanVersionInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AfBookShelfPresenter extends BasePresenter<XxfBookShelfContract.Model, XxfBookShelfContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    f_2 imageLoader;
    b appManager;

    public AfBookShelfPresenter(XxfBookShelfContract.Model model, XxfBookShelfContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 取书架列表数据
     */
    public void loadShelfBookList(int page) {
        // The page number is passed straight to the model and the reply is forwarded unchanged.
        // Any paging or merging of results is left to the view.
        mModel.getShelfBookListCall(page)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespShelfBookBean>(errorHandler) {
                    @Override
                    public void onNext(RespShelfBookBean value) {
                        mRootView.getShelfBookListCall(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    };

    /**
     * 删除书架列表中的某一本书
     */
    public void deleteShelfBookAt(String id, int position) {
        // Only id is sent to the model. The subscriber captures position and hands it back to
        // deleteShelfBookCall only when the reply is non-null with code 10000, so the view removes
        // the row by its index after the delete is confirmed.
        mModel.deleteShelfBookCall(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (value != null && value.getCode() == 10000) {
                            mRootView.deleteShelfBookCall(position);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 内推
     */
    public void loadNeiTuiData(String id) {
        // The AdRoute data is passed on only for a non-null reply with code 10000.
        mModel.getNeiTuiDataCall(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdRoute>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AdRoute> value) {
                        if (value != null && value.getCode() == 10000) {
                            mRootView.getNeiTuiDataCall(value.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Unlike the other requests, completion here calls onHiddenDialog rather
                        // than onComplete.
                        if (mRootView != null) mRootView.onHiddenDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 小说更新信息
     *
     * @param id
     */
    public void loadUpdateInfo(int id) {
        // The reply is used without a null check, and only code 10000 sends its BeanVersionInfo to
        // getUpdateInfoCall.
        mModel.getUpdateInfoCall(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BeanVersionInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BeanVersionInfo> value) {
                        if (value.getCode() == 10000) {
                            mRootView.getUpdateInfoCall(value.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取已经阅读的时间
     */
    public void loadReadTime() {
        // No code is checked here. Any reply with non-null data passes its read time to
        // getReadTimeCall, and a null reply would throw on getData.
        mModel.getReadTimeCall()
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespReadTime>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespReadTime> value) {
                        if (value.getData() != null) {
                            mRootView.getReadTimeCall(value.getData().getRead_time());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
