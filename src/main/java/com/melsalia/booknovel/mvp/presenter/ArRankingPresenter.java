/*
 * A presenter for the ranking screen that makes no requests of its own; it only binds the model
 * and view through BasePresenter and leaves teardown to it.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.mvp.contract.XxqRankingContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ArRankingPresenter extends BasePresenter<XxqRankingContract.Model, XxqRankingContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    b imageLoader;
    f_2 appManager;

    public ArRankingPresenter(XxqRankingContract.Model model, XxqRankingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the other presenters here, it leaves errorHandler set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
