/*
 * Carries payment settings as parsed data: two int status flags, a default type, a tip text and a
 * list of RespPayShowList recharge options. Values are only stored and returned.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

public class RespPayShow {
    /**
     * Int fields default to 0 when never set, so a missing value reads the same as an explicit 0.
     */
    private int ali_pay_status;
    private int default_type;
    private List<RespPayShowList> recharge_list;
    private String recharge_tips;
    private int wx_pay_status;

    public int getAli_pay_status() {
        return ali_pay_status;
    }

    public int getDefault_type() {
        return default_type;
    }

    /**
     * Returns the held list itself, not a copy, and null if none was set.
     */
    public List<RespPayShowList> getRecharge_list() {
        return recharge_list;
    }

    public String getRecharge_tips() {
        return recharge_tips;
    }

    public int getWx_pay_status() {
        return wx_pay_status;
    }

    public void setAli_pay_status(int ali_pay_status) {
        this.ali_pay_status = ali_pay_status;
    }

    public void setDefault_type(int default_type) {
        this.default_type = default_type;
    }

    public void setRecharge_list(List<RespPayShowList> recharge_list) {
        this.recharge_list = recharge_list;
    }

    public void setRecharge_tips(String recharge_tips) {
        this.recharge_tips = recharge_tips;
    }

    public void setWx_pay_status(int wx_pay_status) {
        this.wx_pay_status = wx_pay_status;
    }
}
