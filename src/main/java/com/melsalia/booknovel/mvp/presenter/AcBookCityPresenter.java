/*
 * Presenter for the book-city screen that makes no requests of its own: it only wires its Model
 * and View into BasePresenter, and its onDestroy does nothing beyond the base teardown, leaving
 * errorHandler set.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.mvp.contract.XxcBookCityContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AcBookCityPresenter extends BasePresenter<XxcBookCityContract.Model, XxcBookCityContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public AcBookCityPresenter(XxcBookCityContract.Model model, XxcBookCityContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
