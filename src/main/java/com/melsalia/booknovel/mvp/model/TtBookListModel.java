/*
 * Serves book-list data. One method looks up a module's books by module id, and another lists
 * items for a city entry by city id. Both fetch BookApi and return its Observable without
 * subscribing, transforming or handling errors.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.melsalia.booknovel.mvp.contract.XxeBookListContract;
import com.melsalia.booknovel.mvp.entitythree.RespGoldsData;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;
import com.melsalia.booknovel.net.api.BookApi;

import io.reactivex.Observable;

public class TtBookListModel extends BaseModel implements XxeBookListContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TtBookListModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<RespSearchData> getBookModuleListCall(String moduleId) {
        // The module id string is forwarded as is. A null or empty id is not checked here.
        return a.a(BookApi.class).getBookModuleListCall(moduleId);
    }

    @Override
    public Observable<RespGoldsData> getListByCityItemCall(String cityId) {
        // Note the different response type: city items come back as RespGoldsData, not
        // RespSearchData.
        return a.a(BookApi.class).getListByCityItemCall(cityId);
    }
}
