/*
 * Holds an int code and a list of RespSearchDataBean exposed as getList and setList, though the
 * backing field is named data.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

public class RespGoldsData {

    private int code;
    private List<RespSearchDataBean> data;

    public int getCode() {
        return code;
    }

    public List<RespSearchDataBean> getList() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<RespSearchDataBean> data) {
        this.data = data;
    }
}
