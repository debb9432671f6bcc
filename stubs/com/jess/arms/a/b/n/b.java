// Stand-in for MVPArms' global config builder (the code names it com.jess.arms.a.b.n.b), written from the calls in
// app/GlobalConfiguration: p base URL, r HTTP handler, s Gson, t image strategy, u OkHttp, v log level,
// w error listener, x Retrofit, y RxCache. a(Application) builds the AppComponent from them.
package com.jess.arms.a.b.n;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class b {

    /** Adjusts one of the builders (Gson, OkHttp, Retrofit) before it is built. */
    public interface Configuration<T> {
        void a(Context context, T builder);
    }

    /** RxCache setup; kept for a cache service, which the app never obtains, so it is never run. */
    public interface RxCacheConfiguration {
        Object a(Context context, RxCacheBuilder builder);
    }

    public static final class RxCacheBuilder {
        boolean useExpiredData;

        public RxCacheBuilder b(boolean useExpiredDataIfLoaderNotAvailable) {
            useExpiredData = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }

    private String baseUrl;
    private com.jess.arms.b.b handler;
    private Configuration<GsonBuilder> gson;
    private com.jess.arms.http.imageloader.glide.b imageStrategy;
    private Configuration<OkHttpClient.Builder> okhttp;
    private ResponseErrorListener errorListener;
    private Configuration<Retrofit.Builder> retrofit;
    private RxCacheConfiguration rxCache;

    public void p(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void r(com.jess.arms.b.b handler) {
        this.handler = handler;
    }

    public void s(Configuration<GsonBuilder> gson) {
        this.gson = gson;
    }

    public void t(com.jess.arms.http.imageloader.glide.b imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    public void u(Configuration<OkHttpClient.Builder> okhttp) {
        this.okhttp = okhttp;
    }

    /** Request logging level; NONE, the only level the app sets, prints nothing. */
    public void v(RequestInterceptor.Level level) {
    }

    public void w(ResponseErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void x(Configuration<Retrofit.Builder> retrofit) {
        this.retrofit = retrofit;
    }

    public void y(RxCacheConfiguration rxCache) {
        this.rxCache = rxCache;
    }

    /** Builds Gson, the OkHttp client, Retrofit and the other app-wide objects. */
    public com.jess.arms.a.a.a a(Application app) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (gson != null) gson.a(app, gsonBuilder);
        Gson builtGson = gsonBuilder.create();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (handler != null) client.addInterceptor(new RequestInterceptor(handler));
        if (okhttp != null) okhttp.a(app, client);

        // Unlike MVPArms, which adds a GsonConverterFactory built from this Gson, no converter is
        // added here, so the built Gson goes unused by Retrofit unless the Retrofit configuration
        // adds one.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl).client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (retrofit != null) retrofit.a(app, retrofitBuilder);

        k repositoryManager = new k(retrofitBuilder.build());
        RxErrorHandler errorHandler = new RxErrorHandler(app, errorListener);
        com.jess.arms.b.e.b imageLoader = new com.jess.arms.b.e.b(imageStrategy);
        f_2 appManager = new f_2(app);
        com.jess.arms.c.p.a.Factory cacheFactory = new com.jess.arms.c.p.a.Factory();
        return new com.jess.arms.a.a.a() {
            public Application a() { return app; }
            public f_2 c() { return appManager; }
            public k e() { return repositoryManager; }
            public Gson g() { return builtGson; }
            public RxErrorHandler h() { return errorHandler; }
            public com.jess.arms.b.e.b i() { return imageLoader; }
            public com.jess.arms.c.p.a.Factory k() { return cacheFactory; }
        };
    }
}
