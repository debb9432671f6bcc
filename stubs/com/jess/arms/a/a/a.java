// Stand-in for MVPArms' AppComponent (the code names it com.jess.arms.a.a.a), written from the app's callers:
// the app-wide objects that the components and the bases read. Built by the config builder a.b.n.b.
package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface a {
    Application a();

    /** The app manager: the running activities. */
    f_2 c();

    /** The repository manager: Retrofit services. */
    k e();

    Gson g();

    RxErrorHandler h();

    /** The image loader. */
    com.jess.arms.b.e.b i();

    /** Makes the per-screen caches. */
    com.jess.arms.c.p.a.Factory k();
}
