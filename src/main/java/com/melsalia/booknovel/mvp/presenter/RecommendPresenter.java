/*
 * Loads one recommendation list from RecommendModel for a position and date, always with the first
 * argument fixed to "2", and hands the TwoRecommendBean from a 10000 reply to the view. Other
 * codes show the server's message. The view's onComplete runs after any normal end of the stream.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.melsalia.booknovel.core.contract.RecommendModel;
import com.melsalia.booknovel.core.contract.RecommendView;
import com.melsalia.booknovel.util.RxSchedulers;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.TwoRecommendBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RecommendPresenter extends BasePresenter<RecommendModel, RecommendView> {
    /**
     * Handed to the single subscriber here and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RecommendPresenter(RecommendModel model, RecommendView rootView) {
        super(model, rootView);
    }

    //获取推荐列表
    public void loadRecommendList(String position, String date) {
        ((RecommendModel) this.mModel).getRecommendList("2", position, date)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TwoRecommendBean>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TwoRecommendBean> dataBeanBaseResponse) {
                        // A null reply produces no list or message, but onComplete below still
                        // runs once the stream ends.
                        if (dataBeanBaseResponse != null) {
                            if (dataBeanBaseResponse.getCode() == 10000) {
                                ((RecommendView) RecommendPresenter.this.mRootView).onRecommendListLoaded(dataBeanBaseResponse.getData());
                            } else {
                                ((RecommendView) RecommendPresenter.this.mRootView).showMessage(dataBeanBaseResponse.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Called only on a normal end. An error goes to the shared handler and
                        // skips this callback.
                        if (RecommendPresenter.this.mRootView != null) {
                            ((RecommendView) RecommendPresenter.this.mRootView).onComplete();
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
        // super.onDestroy runs before the handler reference is dropped.
        super.onDestroy();
        this.errorHandler = null;

    }
}
