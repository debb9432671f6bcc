/*
 * Gathers what goes with a list of Discount options: a chapter name, several description texts and
 * user figures, each stored and returned unchanged by its accessor.
 */
package com.melsalia.booknovel.mvp.entitytwo;

import java.util.List;

public class DiscountDataBean {

    /**
     * user_coin is a String while Discount.coin is an int, so comparing the two needs a parse
     * first.
     */
    private String user_coin;
    private int user_arch;
    private String vip_desc;
    private String chapter_name;
    private String jump_desc;
    /**
     * Stays null until setDiscount runs, and the getter returns this same list rather than a copy.
     */
    private List<Discount> discount;

    public String getUser_coin() {
        return user_coin;
    }

    public int getUser_arch() {
        return user_arch;
    }

    public String getVip_desc() {
        return vip_desc;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getJump_desc() {
        return jump_desc;
    }

    public List<Discount> getDiscount() {
        return discount;
    }

    public void setUser_coin(String user_coin) {
        this.user_coin = user_coin;
    }

    public void setUser_arch(int user_arch) {
        this.user_arch = user_arch;
    }

    public void setVip_desc(String vip_desc) {
        this.vip_desc = vip_desc;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setJump_desc(String jump_desc) {
        this.jump_desc = jump_desc;
    }

    public void setDiscount(List<Discount> discount) {
        this.discount = discount;
    }

}
