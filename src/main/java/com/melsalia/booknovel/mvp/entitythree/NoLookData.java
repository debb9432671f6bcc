/*
 * A set of chapter and price values with no logic. Eight fields are Strings and three are ints,
 * and discount_desc is a String too.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class NoLookData {

    private String bid;
    /**
     * num is a String here but an int in NextBean and PrevBean. Moving a value between these types
     * needs a parse or a String conversion.
     */
    private String num;
    private String chapter_name;
    private String chapter_link;
    /**
     * user_coin, coin, vip_coin and discount are Strings. Any price calculation must parse them
     * and handle null or non-numeric text.
     */
    private String user_coin;
    private String coin;
    private String vip_coin;
    private String discount;
    /**
     * is_auto_buy, user_arch and is_vip_user are ints that default to 0 when never set.
     */
    private int is_auto_buy;
    private int user_arch;
    private int is_vip_user;
    private String discount_desc;

    public String getBid() {
        return bid;
    }

    public String getChapter_link() {
        return chapter_link;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getCoin() {
        return coin;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscount_desc() {
        return discount_desc;
    }

    public int getIs_auto_buy() {
        return is_auto_buy;
    }

    public int getIs_vip_user() {
        return is_vip_user;
    }

    public String getNum() {
        return num;
    }

    public int getUser_arch() {
        return user_arch;
    }

    public String getUser_coin() {
        return user_coin;
    }

    public String getVip_coin() {
        return vip_coin;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setChapter_link(String chapter_link) {
        this.chapter_link = chapter_link;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_desc(String discount_desc) {
        this.discount_desc = discount_desc;
    }

    public void setIs_auto_buy(int is_auto_buy) {
        this.is_auto_buy = is_auto_buy;
    }

    public void setIs_vip_user(int is_vip_user) {
        this.is_vip_user = is_vip_user;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setUser_arch(int user_arch) {
        this.user_arch = user_arch;
    }

    public void setUser_coin(String user_coin) {
        this.user_coin = user_coin;
    }

    public void setVip_coin(String vip_coin) {
        this.vip_coin = vip_coin;
    }
}
