/*
 * Holds one page of shelf books: a result code, a RespPaginate and a list of ResponseShelfBook.
 * Because its paging part is a RespPaginate, that part can be written to a Parcel, unlike the
 * nested paging types elsewhere in this package.
 */
package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.model.entity.ResponseShelfBook;

import java.util.List;

public class RespShelfBookBean {
    private int code;
    private RespPaginate paginate;
    private List<ResponseShelfBook> list;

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
