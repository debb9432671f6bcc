package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxiCouponContract;
import com.melsalia.booknovel.mvp.model.OoCouponModel;

/**
 * Supplies CouponActivity's contract view and its model, OoCouponModel, to the Coupon component.
 */
public class CouponModule {
    private final XxiCouponContract.View view;

    /**
     * The view is kept as given; null is not rejected here and comes back unchanged.
     */
    public CouponModule(XxiCouponContract.View view) {
        this.view = view;
    }

    public XxiCouponContract.View provideView() {
        return view;
    }

    public XxiCouponContract.Model provideModel(OoCouponModel model) {
        return model;
    }
}
