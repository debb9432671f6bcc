/*
 * Holds the model and view for the web-view screen through BasePresenter and starts no requests.
 * Its onDestroy simply delegates to the base teardown and does not clear errorHandler.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.mvp.contract.XxuuWebViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AhhWebViewPresenter extends BasePresenter<XxuuWebViewContract.Model, XxuuWebViewContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    f_2 imageLoader;
    b appManager;

    public AhhWebViewPresenter(XxuuWebViewContract.Model model, XxuuWebViewContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
