/*
 * Combines one ModuleBean with two lists, one of BookListModelBean from another package and one of
 * GoldListBean, behind plain accessors.
 */
package com.melsalia.booknovel.mvp.entitytwo;

import com.melsalia.booknovel.mvp.entityone.BookListModelBean;

import java.util.List;

public class HeadBean {

    private ModuleBean module;
    private List<BookListModelBean> list;
    private List<GoldListBean> gold_list;

    /**
     * getGoldList and setGoldList read and write the field gold_list, so their names differ from
     * the field name.
     */
    public List<GoldListBean> getGoldList() {
        return gold_list;
    }

    public List<BookListModelBean> getList() {
        return list;
    }

    public ModuleBean getModule() {
        return module;
    }

    public void setGoldList(List<GoldListBean> gold_list) {
        this.gold_list = gold_list;
    }

    public void setList(List<BookListModelBean> list) {
        this.list = list;
    }

    public void setModule(ModuleBean module) {
        this.module = module;
    }
}
