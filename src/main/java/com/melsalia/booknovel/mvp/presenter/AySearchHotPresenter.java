/*
 * Loads hot-search data for a view. requestSearchHot asks the model once, and only a non-null
 * response with code 10000 is handed whole to getSearchHotCall. SearchHotPresenterMembersInjector
 * fills the four fields after construction, and onDestroy clears the error handler again.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxzSearchHotContract;
import com.melsalia.booknovel.mvp.entitythree.RespSearchHot;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AySearchHotPresenter extends BasePresenter<XxzSearchHotContract.Model, XxzSearchHotContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    b mImageLoader;
    f_2 mAppManager;

    public AySearchHotPresenter(XxzSearchHotContract.Model model, XxzSearchHotContract.View rootView) {
        super(model, rootView);
    }


    public void requestSearchHot() {
        mModel.getSearchHotCall().compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespSearchHot>(mErrorHandler) {
                    @Override
                    public void onNext(RespSearchHot response) {
                        // Responses with any other code are dropped silently, so the view learns
                        // that the stream ended only through onComplete.
                        if (response != null) {
                            if (response.getCode() == 10000) {
                                mRootView.getSearchHotCall(response);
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
                        // Base handling only, which passes the throwable to the mErrorHandler
                        // captured when the request started.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(), so a request started afterwards would carry a null
        // handler into its subscriber.
        this.mErrorHandler = null;
    }
}
