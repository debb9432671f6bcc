/*
 * Splits coupons into useable and unuseable lists of RespCouponBean. The two lists are independent
 * and start null, and nothing here stops the same coupon from appearing in both.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

public class RespCouponSelect {
    private List<RespCouponBean> unuseable;
    private List<RespCouponBean> useable ;

    public List<RespCouponBean> getUnuseable() {
        return unuseable;
    }

    public List<RespCouponBean> getUseable() {
        return useable;
    }

    public void setUnuseable(List<RespCouponBean> unuseable) {
        this.unuseable = unuseable;
    }

    public void setUseable(List<RespCouponBean> useable) {
        this.useable = useable;
    }
}
