/*
 * Holds one account record as twenty-two fields: balances and their totals, profile values, a
 * token with its expiry, and the book fields bid, num, name and open_book. The fields have package
 * access, so classes in the same package can read or write them directly without the setters. Only
 * bid and num are int, and the rest are strings that start null. toString joins every field into
 * one line.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespGuestReg {

    /**
     * Declared without an access modifier, so code in com.melsalia.booknovel.mvp.entitythree can
     * bypass these accessors, and renaming a field breaks those direct uses as well as the
     * accessor pair.
     */
    String amount;
    String arch;
    /**
     * The totals, such as arch_acquise_total and coin_consume_total, are strings, and nothing here
     * checks that they agree with arch or coin.
     */
    String arch_acquise_total;
    String arch_consume_total;
    String coin;
    String coin_acquise_total;
    String coin_consume_total;
    String id;
    String nickname;
    String os_type;
    /**
     * pay_times is a String, so arithmetic on it needs parsing first.
     */
    String pay_times;
    String phone;
    String reg_time;
    String sex;
    /**
     * token and token_expire_time are plain strings and expiry is not evaluated here, so any
     * expiry check must parse this value elsewhere.
     */
    String token;
    String token_expire_time;
    /**
     * bid and num are int and read 0 when absent, unlike the string fields, which read null.
     */
    int bid;
    int num;
    String name;
    String open_book;
    String status;
    String channel_id;

    public String getAmount() {
        return amount;
    }

    public String getArch() {
        return arch;
    }

    public String getArch_acquise_total() {
        return arch_acquise_total;
    }

    public String getArch_consume_total() {
        return arch_consume_total;
    }

    public int getBid() {
        return bid;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCoin() {
        return coin;
    }

    public String getCoin_acquise_total() {
        return coin_acquise_total;
    }

    public String getCoin_consume_total() {
        return coin_consume_total;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNum() {
        return num;
    }

    public String getOpen_book() {
        return open_book;
    }

    public String getOs_type() {
        return os_type;
    }

    public String getPay_times() {
        return pay_times;
    }

    public String getPhone() {
        return phone;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getToken_expire_time() {
        return token_expire_time;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArch(String arch) {
        this.arch = arch;
    }

    public void setArch_acquise_total(String arch_acquise_total) {
        this.arch_acquise_total = arch_acquise_total;
    }

    public void setArch_consume_total(String arch_consume_total) {
        this.arch_consume_total = arch_consume_total;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCoin_acquise_total(String coin_acquise_total) {
        this.coin_acquise_total = coin_acquise_total;
    }

    public void setCoin_consume_total(String coin_consume_total) {
        this.coin_consume_total = coin_consume_total;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOpen_book(String open_book) {
        this.open_book = open_book;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public void setPay_times(String pay_times) {
        this.pay_times = pay_times;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_expire_time(String token_expire_time) {
        this.token_expire_time = token_expire_time;
    }

    /**
     * Builds a single-line dump under the label CallbackGuestRegData and lists channel_id second,
     * although it is declared last. Every value is printed, token and phone included, so wherever
     * this string is logged or shown those values appear too. The int fields bid and num are
     * quoted like the strings, so bid 12 prints as bid='12', and a null string prints as the text
     * null.
     */
    @Override
    public String toString() {
        return "CallbackGuestRegData{" +
                "amount='" + amount + '\'' +
                ", channel_id='" + channel_id + '\'' +
                ", arch='" + arch + '\'' +
                ", arch_acquise_total='" + arch_acquise_total + '\'' +
                ", arch_consume_total='" + arch_consume_total + '\'' +
                ", coin='" + coin + '\'' +
                ", coin_acquise_total='" + coin_acquise_total + '\'' +
                ", coin_consume_total='" + coin_consume_total + '\'' +
                ", id='" + id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", os_type='" + os_type + '\'' +
                ", pay_times='" + pay_times + '\'' +
                ", phone='" + phone + '\'' +
                ", reg_time='" + reg_time + '\'' +
                ", sex='" + sex + '\'' +
                ", token='" + token + '\'' +
                ", token_expire_time='" + token_expire_time + '\'' +
                ", bid='" + bid + '\'' +
                ", num='" + num + '\'' +
                ", name='" + name + '\'' +
                ", open_book='" + open_book + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
