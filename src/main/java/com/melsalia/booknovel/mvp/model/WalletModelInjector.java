package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets WalletModel fields directly. This relies on the fields being package-visible within
 * this package.
 */
public final class WalletModelInjector {
    public static void injectApplication(WalletModel instance, Application application) {
        instance.application = application;
    }

    /**
     * There is no null check. A null instance throws NullPointerException, while a null gson is
     * stored as given.
     */
    public static void injectGson(WalletModel instance, Gson gson) {
        instance.gson = gson;
    }
}
