package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxwRechargeContract;
import com.melsalia.booknovel.mvp.model.VvRechargeModel;

/**
 * Supplies RechargeActivity's contract view and its model, VvRechargeModel, to the Recharge component.
 */
public class RechargeModule {
    private final XxwRechargeContract.View view;

    /**
     * The view is fixed at construction and is not checked for null here.
     */
    public RechargeModule(XxwRechargeContract.View view) {
        this.view = view;
    }

    public XxwRechargeContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxwRechargeContract.Model provideModel(VvRechargeModel model) {
        return model;
    }
}
