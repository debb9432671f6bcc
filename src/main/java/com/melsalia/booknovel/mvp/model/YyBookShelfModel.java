/*
 * Backs the bookshelf screen with BookApi requests: a paged shelf list, deleting shelf entries,
 * version update info, an ad route for a position, and reading time. Each method forwards its
 * argument unchanged and returns the Observable unsubscribed, so threading and error handling
 * belong to the caller.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxfBookShelfContract;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespReadTime;
import com.melsalia.booknovel.mvp.entitythree.RespShelfBookBean;
import com.melsalia.booknovel.mvp.entityone.BeanVersionInfo;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class YyBookShelfModel extends BaseModel implements XxfBookShelfContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public YyBookShelfModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<RespShelfBookBean> getShelfBookListCall(int page) {
        // The page goes out as given, and there is no bounds check on zero or negative values.
        return a.a(BookApi.class).getShelfBookListCall(page);
    }

    @Override
    public Observable<BaseResponse> deleteShelfBookCall(String shelfIds) {
        // All ids go in one String. Its separator format is fixed by the caller and the API, not
        // checked here.
        return a.a(BookApi.class).deleteShelfBookCall(shelfIds);
    }

    @Override
    public Observable<BaseResponse<BeanVersionInfo>> getUpdateInfoCall(int id) {
        // The int id is forwarded unchanged, and the reply wraps a BeanVersionInfo.
        return a.a(BookApi.class).getUpdateInfoCall(id);
    }

    @Override
    public Observable<BaseResponse<AdRoute>> getNeiTuiDataCall(String position_id) {
        // Same request as in XxReadsModel, with the position id passed through unchecked.
        return a.a(BookApi.class).getNeiTuiDataCall(position_id);
    }

    @Override
    public Observable<BaseResponse<RespReadTime>> getReadTimeCall() {
        // Takes no arguments and returns RespReadTime wrapped in BaseResponse.
        return a.a(BookApi.class).getReadTimeCall();
    }
}
