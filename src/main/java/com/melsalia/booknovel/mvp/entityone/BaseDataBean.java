/*
 * Holds a single integer, is_recharge_login, that reads 0 until setIs_recharge_login assigns
 * another value.
 */
package com.melsalia.booknovel.mvp.entityone;

public class BaseDataBean {

    private int is_recharge_login;

    public int getIs_recharge_login() {
        return is_recharge_login;
    }

    public void setIs_recharge_login(int is_recharge_login) {
        this.is_recharge_login = is_recharge_login;
    }
}
