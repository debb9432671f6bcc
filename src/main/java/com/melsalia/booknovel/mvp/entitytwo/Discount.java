/*
 * Holds one discount option as four int fields and one double, with plain accessors and no
 * arithmetic tying the values together.
 */
package com.melsalia.booknovel.mvp.entitytwo;

public class Discount {

    private int buy_num;
    private int coin;
    /**
     * discount is the only double here; on an unset instance every field reads zero, and this one
     * reads 0.0.
     */
    private double discount;
    private int discount_coin;
    private int need_buy_num;

    public int getBuy_num() {
        return buy_num;
    }

    public int getCoin() {
        return coin;
    }

    public double getDiscount() {
        return discount;
    }

    public int getDiscount_coin() {
        return discount_coin;
    }

    public int getNeed_buy_num() {
        return need_buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscount_coin(int discount_coin) {
        this.discount_coin = discount_coin;
    }

    public void setNeed_buy_num(int need_buy_num) {
        this.need_buy_num = need_buy_num;
    }
}
