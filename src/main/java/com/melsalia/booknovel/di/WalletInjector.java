package com.melsalia.booknovel.di;

import com.melsalia.booknovel.mvp.activity.WalletActivity;

/**
 * Injection target for WalletActivity; implemented by WalletComponent.
 */
public interface WalletInjector {
    /**
     * Injects the implementing component's bindings into the given activity instance.
     */
    void inject(WalletActivity activity);
}
