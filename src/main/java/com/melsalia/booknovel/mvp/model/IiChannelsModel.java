/*
 * Satisfies the channels contract's model side without any requests of its own. It inherits only
 * BaseModel's construction and teardown.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxhChannelsContract;

public class IiChannelsModel extends BaseModel implements XxhChannelsContract.Model {

    Gson gson;
    Application application;

    public IiChannelsModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
