/*
 * Pairs an integer code, 0 until set, with an AdRoute payload that stays null until setData is
 * called.
 */
package com.melsalia.booknovel.mvp.entityone;

public class AdPageBean {

    private int code;
    private AdRoute data;

    public int getCode() {
        return code;
    }

    public AdRoute getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AdRoute data) {
        this.data = data;
    }
}
