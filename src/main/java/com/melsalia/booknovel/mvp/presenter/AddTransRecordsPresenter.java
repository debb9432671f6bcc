/*
 * Holds the model and view for the transaction-records screen through BasePresenter and makes no
 * requests of its own. Its onDestroy only delegates to the base teardown and, unlike the
 * request-making presenters, leaves errorHandler set.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.mvp.contract.XxeeTransRecordsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AddTransRecordsPresenter extends BasePresenter<XxeeTransRecordsContract.Model, XxeeTransRecordsContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    f_2 imageLoader;
    b appManager;

    public AddTransRecordsPresenter(XxeeTransRecordsContract.Model model, XxeeTransRecordsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
