/*
 * Supplies the feedback contract with its one network request. The type, text and photo values go
 * to BookApi's matching method, and the Observable it builds is handed back unchanged.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxkFeedbackContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class AaFeedbackModel extends BaseModel implements XxkFeedbackContract.Model {

    Gson gson;
    Application application;

    public AaFeedbackModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The arguments are forwarded in the same order with no checks, so a null or empty content or
     * photo is sent as given. Any validation has to happen before this call.
     */
    @Override
    public Observable<BaseResponse> postFeedBackCall(int type, String content, String photo) {
        return mRepositoryManager.a(BookApi.class)
                .postFeedBackCall(type, content, photo);
    }
}
