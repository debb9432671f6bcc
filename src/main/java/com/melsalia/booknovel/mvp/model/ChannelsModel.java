/*
 * Satisfies ChannelsContract without any remote calls. The model only gives the repository manager
 * to BaseModel and passes onDestroy through to it.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.ChannelsContract;

public class ChannelsModel extends BaseModel implements ChannelsContract {

    Gson gson;
    Application application;

    public ChannelsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
