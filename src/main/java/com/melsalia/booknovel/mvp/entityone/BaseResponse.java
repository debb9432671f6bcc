package com.melsalia.booknovel.mvp.entityone;

import com.google.gson.Gson;

/**
 * Common response wrapper: code is 10000 on success, msg is the server's message, data the payload.
 */
public class BaseResponse<T> {

    /**
     * When a body lacks a field, Gson leaves code at 0 and msg and data at null.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The response as JSON text, so a body rebuilt from it can be parsed again.
     */
    @Override
    public String toString() {
        // Gson leaves null fields out by default, so a null data or msg does not appear in the
        // text.
        return new Gson().toJson(this);
    }
}
