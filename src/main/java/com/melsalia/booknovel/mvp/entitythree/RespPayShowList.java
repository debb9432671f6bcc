/*
 * Describes one recharge option as twelve String fields and is the element type of RespPayShow's
 * recharge list. Every value, including amount, coin, coin_real and is_default, is kept as text.
 * Any arithmetic or flag check therefore needs the caller to parse it and to handle null or
 * non-numeric input.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespPayShowList {

    /**
     * Field names are the keys that a name-based mapper such as Gson matches by default, so
     * renaming a field stops that value from being filled.
     */
    private String amount;
    private String arch;
    private String coin;
    private String coin_real;
    private String expire_time;
    private String icon;
    private String id;
    /**
     * This is a String, not a boolean, so a check must compare text and allow for null when unset.
     */
    private String is_default;
    private String title_1;
    private String title_2;
    private String title_3;
    private String type;

    public String getAmount() {
        return amount;
    }

    public String getArch() {
        return arch;
    }

    public String getCoin() {
        return coin;
    }

    public String getCoin_real() {
        return coin_real;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getTitle_1() {
        return title_1;
    }

    public String getTitle_2() {
        return title_2;
    }

    public String getTitle_3() {
        return title_3;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArch(String arch) {
        this.arch = arch;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCoin_real(String coin_real) {
        this.coin_real = coin_real;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setTitle_1(String title_1) {
        this.title_1 = title_1;
    }

    public void setTitle_2(String title_2) {
        this.title_2 = title_2;
    }

    public void setTitle_3(String title_3) {
        this.title_3 = title_3;
    }

    public void setType(String type) {
        this.type = type;
    }
}
