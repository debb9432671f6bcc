/*
 * A container that groups a list of BookListModelBean, one ModuleBean and a list of GoldListBean.
 * Each field is null until it is set, and the setters keep the list passed in rather than a copy.
 */
package com.melsalia.booknovel.mvp.entityone;

import com.melsalia.booknovel.mvp.entitytwo.GoldListBean;
import com.melsalia.booknovel.mvp.entitytwo.ModuleBean;

import java.util.List;

public class BodyBean {

    private List<BookListModelBean> list;
    private ModuleBean module;
    private List<GoldListBean> goldList;

    public List<GoldListBean> getGoldList() {
        return goldList;
    }

    public List<BookListModelBean> getList() {
        return list;
    }

    public ModuleBean getModule() {
        return module;
    }

    public void setGoldList(List<GoldListBean> goldList) {
        this.goldList = goldList;
    }

    public void setList(List<BookListModelBean> list) {
        this.list = list;
    }

    public void setModule(ModuleBean module) {
        this.module = module;
    }
}
