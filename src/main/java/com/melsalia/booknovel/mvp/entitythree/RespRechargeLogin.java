/*
 * Wraps one int flag, is_recharge_login, which is 0 when never set.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespRechargeLogin {
    private int is_recharge_login;

    public int getIs_recharge_login() {
        return is_recharge_login;
    }

    public void setIs_recharge_login(int is_recharge_login) {
        this.is_recharge_login = is_recharge_login;
    }
}
