/*
 * Presenter for a book-city list item that requests the male or female channel data for the key
 * bto and passes the whole RespManBean to the View. The request goes through the RxSchedulers
 * transformer and the view-bound transformer, and is subscribed with an ErrorHandleSubscriber
 * built on errorHandler. The view's onComplete is called after normal completion.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxdBookCityItemContract;
import com.melsalia.booknovel.mvp.entitythree.RespManBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AbBookCityItemPresenter extends BasePresenter<XxdBookCityItemContract.Model, XxdBookCityItemContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public AbBookCityItemPresenter(XxdBookCityItemContract.Model model, XxdBookCityItemContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 请求男女频数据
     *
     * @param bto
     */
    public void loadManOrWoman(String bto) {
        // No code or null check happens here; the view receives the response exactly as the Model
        // emitted it.
        mModel.getManOrWomanCall(bto)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespManBean>(errorHandler) {
                    @Override
                    public void onNext(RespManBean bookSelectAllBaseResponse) {
                        mRootView.getDataCall(bookSelectAllBaseResponse);
                    }

                    /**
                     * 请求完毕会走这个通用方法
                     */
                    @Override
                    public void onComplete() {
                        // The null check keeps a completion that arrives when mRootView is null
                        // from throwing.
                        super.onComplete();
                        if (mRootView != null) {
                            mRootView.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates, so on failure the view's onComplete is not called.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler reference after the base teardown.
        this.errorHandler = null;
    }

}
