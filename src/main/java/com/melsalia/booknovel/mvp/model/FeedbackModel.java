/*
 * Sends user feedback made up of an integer type, free text and a contact string. The three values
 * go unchanged to ApiService, taken from BaseModel's repository manager, and the Observable is
 * returned for the caller to subscribe to.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.FeedbackContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class FeedbackModel extends BaseModel implements FeedbackContract {

    Gson gson;
    Application application;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> submitFeedback(int type, String content, String contact) {
        // None of the three arguments is checked for null or empty here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitFeedback(type, content, contact);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
