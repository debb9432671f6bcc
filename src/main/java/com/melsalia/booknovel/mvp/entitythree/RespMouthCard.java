/*
 * Gathers two lists, AlreadyBuyListBean entries and MonthCardListBean entries, alongside an image
 * string and an int arch_expire_date. The lists are independent, and nothing here marks which
 * offered cards were already bought, so matching them is left to the caller.
 */
package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.entityone.AlreadyBuyListBean;
import com.melsalia.booknovel.mvp.entitytwo.MonthCardListBean;

import java.util.List;

public class RespMouthCard {
    private List<AlreadyBuyListBean> already_buy_list;
    /**
     * An int, so it reads 0 when absent, and no unit is defined here, so treat 0 as possibly
     * unset.
     */
    private int arch_expire_date;
    private String month_card_background_image;
    private List<MonthCardListBean> month_card_list;

    public List<AlreadyBuyListBean> getAlready_buy_list() {
        return already_buy_list;
    }

    public int getArch_expire_date() {
        return arch_expire_date;
    }

    public String getMonth_card_background_image() {
        return month_card_background_image;
    }

    public List<MonthCardListBean> getMonth_card_list() {
        return month_card_list;
    }

    public void setAlready_buy_list(List<AlreadyBuyListBean> already_buy_list) {
        this.already_buy_list = already_buy_list;
    }

    public void setArch_expire_date(int arch_expire_date) {
        this.arch_expire_date = arch_expire_date;
    }

    public void setMonth_card_background_image(String month_card_background_image) {
        this.month_card_background_image = month_card_background_image;
    }

    public void setMonth_card_list(List<MonthCardListBean> month_card_list) {
        this.month_card_list = month_card_list;
    }

}
