/*
 * Serves the splash contract with six requests: guest registration from a parameter map, a route
 * lookup from a JSON string, an ad route by id, continue-reading data, system configuration, and
 * revoking an account cancellation. Each result comes wrapped in a BaseResponse. The class holds
 * no state between calls, so the caller decides which of them run and in what order.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxwwSplashContract;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespContinueRead;
import com.melsalia.booknovel.mvp.entitythree.RespGuestReg;
import com.melsalia.booknovel.mvp.entitythree.RespJPushRoute;
import com.melsalia.booknovel.mvp.entitythree.RespSystemConfig;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

import java.util.Map;

public class SplashModel extends BaseModel implements XxwwSplashContract.Model {

    Gson gson;
    Application application;

    public SplashModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract method guestRegCall maps onto BookApi.guestRegRxCall. The map is forwarded
     * unmodified.
     */
    @Override
    public Observable<BaseResponse<RespGuestReg>> guestRegCall(Map<String, String> param) {
        return mRepositoryManager.a(BookApi.class)
                .guestRegRxCall(param);
    }

    /**
     * The contract method getJPushNeiTuiCall maps onto BookApi.getChannelPushCall. jsonStr must
     * already be serialised, because nothing here builds or checks JSON.
     */
    @Override
    public Observable<BaseResponse<RespJPushRoute>> getJPushNeiTuiCall(String jsonStr) {
        return mRepositoryManager.a(BookApi.class)
                .getChannelPushCall(jsonStr);
    }

    /**
     * The ad id is passed as is, and the AdRoute payload comes back inside a BaseResponse.
     */
    @Override
    public Observable<BaseResponse<AdRoute>> getNeiTuiDataCall(String adId) {
        return mRepositoryManager.a(BookApi.class)
                .getNeiTuiDataCall(adId);
    }

    /**
     * This call takes no arguments and yields RespContinueRead inside a BaseResponse.
     */
    @Override
    public Observable<BaseResponse<RespContinueRead>> getContinueDataCall() {
        return mRepositoryManager.a(BookApi.class)
                .getContinueDataCall();
    }

    /**
     * This call takes no arguments and yields RespSystemConfig inside a BaseResponse.
     */
    @Override
    public Observable<BaseResponse<RespSystemConfig>> getSystemConfigCall() {
        return mRepositoryManager.a(BookApi.class)
                .getSystemConfigCall();
    }

    /**
     * The result is an untyped BaseResponse, so only its base fields reach the caller.
     */
    @Override
    public Observable<BaseResponse> revokeCancelAccountCall() {
        return mRepositoryManager.a(BookApi.class)
                .revokeCancelAccountCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
