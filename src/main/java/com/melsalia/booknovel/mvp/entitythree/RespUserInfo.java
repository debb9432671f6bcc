/*
 * Gson target for the account record. Every value except super_vip is kept as a string, coin and
 * auto_buy_status included, so arithmetic or numeric comparison needs a parse first. super_vip is
 * a primitive int and reads 0 when the JSON lacks it, which is the same as the value of an account
 * that is not VIP. The token travels in the same object as the profile fields.
 */
package com.melsalia.booknovel.mvp.entitythree;

/**
 * The user's account; returned by login and by user info. super_vip is 1 for a VIP.
 */
public class RespUserInfo {

    private String id;
    private String phone;
    private String token;
    private String nickname;
    private String sex;
    private String auto_buy_status;
    private String coin;
    private String arch;
    /**
     * An int, unlike the string flags beside it; compare it with 1 rather than treating it as a
     * boolean.
     */
    private int super_vip;
    /**
     * Kept as the server's text; nothing here parses it or compares it with the current time.
     */
    private String super_vip_expire;

    public String getArch() {
        return arch;
    }

    public String getAuto_buy_status() {
        return auto_buy_status;
    }

    public String getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public int getSuper_vip() {
        return super_vip;
    }

    public String getSuper_vip_expire() {
        return super_vip_expire;
    }

    public String getToken() {
        return token;
    }

    public void setArch(String arch) {
        this.arch = arch;
    }

    public void setAuto_buy_status(String auto_buy_status) {
        this.auto_buy_status = auto_buy_status;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSuper_vip(int super_vip) {
        this.super_vip = super_vip;
    }

    public void setSuper_vip_expire(String super_vip_expire) {
        this.super_vip_expire = super_vip_expire;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
