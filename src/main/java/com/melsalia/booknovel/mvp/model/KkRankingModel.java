/*
 * Satisfies the ranking contract's model side without any requests of its own. It inherits only
 * BaseModel's construction and teardown.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxqRankingContract;

public class KkRankingModel extends BaseModel implements XxqRankingContract.Model {

    Gson gson;
    Application application;

    public KkRankingModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
