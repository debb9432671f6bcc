/*
 * Runs searches for a view. requestSearch passes the caller's string map to the model and forwards
 * each emitted RespSearchData straight to getSearchDataCall. Failures go through the injected
 * RxErrorHandler, and onDestroy clears that handler after the base teardown.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxySearchContract;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AzSearchPresenter extends BasePresenter<XxySearchContract.Model, XxySearchContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    b mImageLoader;
    f_2 mAppManager;

    public AzSearchPresenter(XxySearchContract.Model model, XxySearchContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The map is sent to the model unchanged; this method adds no keys and checks none.
     */
    public void requestSearch(Map<String, String> params) {
        mModel.getSearchCall(params).compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespSearchData>(mErrorHandler) {
                    @Override
                    public void onNext(RespSearchData response) {
                        // There is no null or code check here, so each emitted response reaches
                        // the view as is, whatever its code.
                        mRootView.getSearchDataCall(response);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null)
                            mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base handling runs, and the view gets no callback on failure.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so any request made later would build its subscriber
        // with null.
        this.mErrorHandler = null;
    }
}
