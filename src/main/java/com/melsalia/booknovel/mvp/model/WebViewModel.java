/*
 * Satisfies XxuuWebViewContract.Model with no requests of its own. It holds gson and application
 * fields that same-package code can assign and leaves cleanup to BaseModel.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxuuWebViewContract;

public class WebViewModel extends BaseModel implements XxuuWebViewContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public WebViewModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
