/*
 * Holds the model and view for the channels screen through BasePresenter and issues no requests
 * itself. onDestroy only calls the base teardown and leaves errorHandler in place.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.mvp.contract.XxhChannelsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AhChannelsPresenter extends BasePresenter<XxhChannelsContract.Model, XxhChannelsContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    f_2 imageLoader;
    b appManager;

    public AhChannelsPresenter(XxhChannelsContract.Model model, XxhChannelsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
