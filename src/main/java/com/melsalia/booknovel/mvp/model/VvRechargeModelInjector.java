/*
 * Writes VvRechargeModel's gson and application by direct assignment. There is no null check, and
 * the last call wins.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class VvRechargeModelInjector {
    public static void injectApplication(VvRechargeModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(VvRechargeModel instance, Gson gson) {
        instance.gson = gson;
    }
}
