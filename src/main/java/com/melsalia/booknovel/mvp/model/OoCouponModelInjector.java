/*
 * Sets OoCouponModel's gson and application fields by plain assignment, with no null check.
 * Repeated calls overwrite the earlier value.
 */
package com.melsalia.booknovel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OoCouponModelInjector {
    public static void injectApplication(OoCouponModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(OoCouponModel instance, Gson gson) {
        instance.gson = gson;
    }
}
