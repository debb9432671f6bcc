/*
 * App lifecycle hook that installs MultiDex when the base context is attached; its other two
 * callbacks do nothing.
 */
package com.melsalia.booknovel.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.jess.arms.base.c.e_2;

public class MultiDexInitializer implements e_2 {
    @Override
    public void a(Context base) {
        MultiDex.install(base);
    }

    @Override
    public void c(Application application) {
    }

    @Override
    public void d(Application application) {

    }
}
