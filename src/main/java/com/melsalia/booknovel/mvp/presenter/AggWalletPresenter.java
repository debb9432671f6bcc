/*
 * Holds the model and view for the wallet screen through BasePresenter and makes no requests of
 * its own. Its onDestroy only delegates to the base teardown and does not clear errorHandler.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.mvp.contract.XxyyWalletContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AggWalletPresenter extends BasePresenter<XxyyWalletContract.Model, XxyyWalletContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    f_2 imageLoader;
    b appManager;

    public AggWalletPresenter(XxyyWalletContract.Model model, XxyyWalletContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
