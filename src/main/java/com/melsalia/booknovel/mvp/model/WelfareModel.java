/*
 * Provides the welfare-screen requests: the task list, the award red-dot state, claiming a task's
 * coins, and daily sign-in. Every method returns a BookApi Observable unchanged and does not
 * subscribe. Several contract names differ from the API names they call, which matters when
 * tracing a request.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxiiWelfareContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.mvp.entitythree.ResponseTask;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class WelfareModel extends BaseModel implements XxiiWelfareContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public WelfareModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ResponseTask>> getTaskListCall() {
        // Maps to getTaskIndexCall on the API.
        return a.a(BookApi.class).getTaskIndexCall();
    }

    @Override
    public Observable<BaseResponse<RespRedHaveDot>> getAwardRedDotCall() {
        // Returns RespRedHaveDot inside BaseResponse. The contract and API names match here.
        return a.a(BookApi.class).getAwardRedDotCall();
    }

    @Override
    public Observable<BaseResponse> getTaskCoinCall(int id) {
        // Maps to receiveOnceTaskCall. The task id is forwarded without checks, and only an
        // untyped BaseResponse comes back.
        return a.a(BookApi.class).receiveOnceTaskCall(id);
    }

    @Override
    public Observable<BaseResponse> getTaskSignCall() {
        // Maps to signInCall and takes no arguments.
        return a.a(BookApi.class).signInCall();
    }
}
