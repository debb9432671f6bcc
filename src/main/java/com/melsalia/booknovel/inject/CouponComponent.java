/*
 * Declares one inject method that accepts a CouponActivity instance.
 */
package com.melsalia.booknovel.inject;

import com.melsalia.booknovel.mvp.activity.CouponActivity;

public interface CouponComponent {
    void inject(CouponActivity activity);
}
