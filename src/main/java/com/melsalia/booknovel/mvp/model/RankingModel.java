/*
 * Implements RankingContract with no remote calls. It only passes the repository manager to
 * BaseModel and forwards onDestroy to it.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.RankingContract;

public class RankingModel extends BaseModel implements RankingContract {

    Gson gson;
    Application application;

    public RankingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
