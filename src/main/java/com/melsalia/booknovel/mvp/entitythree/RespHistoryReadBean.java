/*
 * Bundles an int code, a list of ResponseShelfBook entries and a RespPaginate for paging. The list
 * is returned by reference and is null until setList is called, and code reads 0 when unset.
 */
package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.model.entity.ResponseShelfBook;

import java.util.List;

public class RespHistoryReadBean {
    private int code;
    private List<ResponseShelfBook> list;
    private RespPaginate paginate;

    public int getCode() {
        return code;
    }

    public List<ResponseShelfBook> getList() {
        return list;
    }

    public RespPaginate getPaginate() {
        return paginate;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ResponseShelfBook> list) {
        this.list = list;
    }

    public void setPaginate(RespPaginate paginate) {
        this.paginate = paginate;
    }
}
