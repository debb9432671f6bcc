package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxyyWalletContract;
import com.melsalia.booknovel.mvp.model.WalletModel;

/**
 * Supplies WalletActivity's contract view and its model, WalletModel, to the Wallet component.
 */
public class WalletModule {
    private final XxyyWalletContract.View view;

    /**
     * The view is fixed at construction and not checked for null here.
     */
    public WalletModule(XxyyWalletContract.View view) {
        this.view = view;
    }

    public XxyyWalletContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxyyWalletContract.Model provideModel(WalletModel model) {
        return model;
    }
}
