/*
 * Satisfies XxyyWalletContract.Model without any requests of its own. It keeps gson and
 * application fields for same-package injection and defers cleanup to BaseModel.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxyyWalletContract;

public class WalletModel extends BaseModel implements XxyyWalletContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public WalletModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
