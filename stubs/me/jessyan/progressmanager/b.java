// Stand-in for ProgressManager (me.jessyan.progressmanager, called by obfuscated names: b = the manager,
// a() = its single instance, f(builder) = hook into an OkHttp builder). Progress is not tracked here,
// so f hands the builder back with nothing added.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public class b {

    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public OkHttpClient.Builder f(OkHttpClient.Builder builder) {
        return builder;
    }
}
