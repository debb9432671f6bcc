/*
 * Sends the user's gender choice to BookApi and returns the Observable unchanged. It does not
 * subscribe, retry or handle errors.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxtReadLikeContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class ZzReadLikeModel extends BaseModel implements XxtReadLikeContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ZzReadLikeModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> updateUserSexCall(int gender) {
        // The gender int is forwarded without range checks, so the API alone decides which values
        // are valid. Only a status BaseResponse comes back.
        return a.a(BookApi.class).updateUserSexCall(gender);

    }
}
