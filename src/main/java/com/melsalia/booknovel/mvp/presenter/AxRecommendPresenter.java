/*
 * Fetches one recommended-book payload for a view. requestTwoRecommendBook sends the model a fixed
 * first argument "2" together with the caller's push id and number. It forwards the data of a
 * 10000 response, or the message of any other code. Dependencies are set on the package-visible
 * fields after construction and onDestroy clears the error handler, so requests belong between
 * injection and destruction.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxxRecommendContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.TwoRecommendBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AxRecommendPresenter extends BasePresenter<XxxRecommendContract.Model, XxxRecommendContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    b mImageLoader;
    f_2 mAppManager;

    public AxRecommendPresenter(XxxRecommendContract.Model model, XxxRecommendContract.View rootView) {
        super(model, rootView);
    }


    public void requestTwoRecommendBook(String pushId, String pushNum) {
        // The first argument is always the literal "2"; callers choose only pushId and pushNum,
        // which pass through unchanged.
        mModel.getTwoRecommendBookCall("2", pushId, pushNum)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TwoRecommendBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TwoRecommendBean> twoRecommendBeanBaseResponse) {
                        // A null response reaches neither callback. Otherwise the code decides:
                        // 10000 gives getTwoRecommendBook the unwrapped data, while 30001 shows
                        // that response's msg.
                        if (twoRecommendBeanBaseResponse != null) {
                            if (twoRecommendBeanBaseResponse.getCode() == 10000) {
                                mRootView.getTwoRecommendBook(twoRecommendBeanBaseResponse.getData());
                            } else {
                                mRootView.showError(twoRecommendBeanBaseResponse.getMsg());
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
                        // Errors go only to the subscriber's RxErrorHandler; the view is not told,
                        // and onComplete is not called.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so a later request would give its subscriber a null
        // handler.
        this.mErrorHandler = null;
    }
}
