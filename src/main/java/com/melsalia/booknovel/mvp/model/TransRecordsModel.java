/*
 * Satisfies XxeeTransRecordsContract.Model without adding any requests. It holds gson and
 * application fields for same-package injection and leaves cleanup to BaseModel.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxeeTransRecordsContract;

public class TransRecordsModel extends BaseModel implements XxeeTransRecordsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TransRecordsModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
