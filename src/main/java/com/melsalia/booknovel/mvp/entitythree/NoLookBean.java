/*
 * Wraps an int code with a NoLookData payload. data stays null when it was never set, so check it
 * before reading its fields.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class NoLookBean {

    private int code;
    private NoLookData data;

    public int getCode() {
        return code;
    }

    public NoLookData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(NoLookData data) {
        this.data = data;
    }
}
