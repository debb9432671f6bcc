/*
 * Carries one RespCouponBean, set through the constructor; bean is public, so it can also be read
 * or replaced directly without the getter.
 */
package com.melsalia.booknovel.mvp.entitytwo;

import com.melsalia.booknovel.mvp.entitythree.RespCouponBean;

public class MessageCouponSelect {
    public RespCouponBean bean;
    public MessageCouponSelect(RespCouponBean bean) {
        this.bean = bean;
    }

    public RespCouponBean getBean() {
        return bean;
    }
}
