/*
 * Pairs an int is_vip, which defaults to 0, with a String vip_desc that is null until set.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespBookUserInfo {
    private int is_vip;
    private String vip_desc;

    public int getIs_vip() {
        return is_vip;
    }

    public String getVip_desc() {
        return vip_desc;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setVip_desc(String vip_desc) {
        this.vip_desc = vip_desc;
    }
}
