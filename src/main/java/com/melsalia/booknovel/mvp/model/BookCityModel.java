/*
 * Satisfies BookCityContract without any remote calls of its own. It only hands the repository
 * manager to BaseModel and forwards teardown to it.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.BookCityContract;

public class BookCityModel extends BaseModel implements BookCityContract {

    Gson gson;
    Application application;

    public BookCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
