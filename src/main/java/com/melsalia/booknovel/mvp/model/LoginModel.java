/*
 * Handles signing in with an account and another id, and binding a phone number. Both calls obtain
 * ApiService from BaseModel's repository manager and return the service's Observable unsubscribed,
 * leaving errors to the caller.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.base.contract.LoginContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseUserInfo;
import com.melsalia.booknovel.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract {

    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ResponseUserInfo>> login(String account, String otherId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).login(account, otherId);
    }

    @Override
    public Observable<BaseResponse> bindPhone(String phone) {
        // bindPhone reuses the general bindAccount call and fixes its second argument to the
        // literal "bind_phone", so callers pass only the phone.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindAccount(phone, "bind_phone");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
