package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets BbSearchHotModel fields directly. This relies on the fields being package-visible within
 * this package.
 */
public final class BbSearchHotModelInjector {
    /**
     * Assigns without any check, so a null application or gson is stored as is.
     */
    public static void injectApplication(BbSearchHotModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(BbSearchHotModel instance, Gson gson) {
        instance.gson = gson;
    }
}
