/*
 * Holds a String ali_info, a PayWxInfoBean wx_info, a message and a boolean status. status
 * defaults to false when never set.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class PayDataBean {
    private String ali_info;
    private PayWxInfoBean wx_info;
    private String message;
    private boolean status;

    public String getAli_info() {
        return ali_info;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The boolean accessor is named getStatus rather than isStatus, so callers use getStatus().
     */
    public boolean getStatus() {
        return status;
    }

    public PayWxInfoBean getWx_info() {
        return wx_info;
    }

    public void setAli_info(String ali_info) {
        this.ali_info = ali_info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setWx_info(PayWxInfoBean wx_info) {
        this.wx_info = wx_info;
    }
}
