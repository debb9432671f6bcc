/*
 * Gson target for the pay-order reply: a code, a message string and a PayDataBean. Check code
 * before using data, which stays null when the reply has no data key.
 */
package com.melsalia.booknovel.mvp.entitythree;

/**
 * Pay order response: code 10000 carries the pay parameters in data.
 */
public class ResponsePay {

    private int code;
    private String msg;
    private PayDataBean data;

    public int getCode() {
        return code;
    }

    public PayDataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PayDataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
