/*
 * Supplies the app-wide network and lifecycle setup to the framework. The first method fills the
 * global builder: request logging off, the server base URL, the image loader, a guest-registration
 * interceptor, the response error handler, and customizers for Gson, Retrofit, OkHttp and RxCache.
 * The other three methods add a fragment lifecycle logger, the MultiDex initializer and the
 * toolbar activity callbacks to the lists the framework passes in.
 */
package com.melsalia.booknovel.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.c.e_2;
import com.jess.arms.http.imageloader.glide.b;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class GlobalConfiguration implements com.jess.arms.c.g_2 {

    @Override
    public void a(Context context, com.jess.arms.a.b.n.b builder) {
        builder.v(RequestInterceptor.Level.NONE);// 不打印请求日志
        // The base URL comes from the booknovel.server system property when it is set; otherwise
        // the built-in default is used.
        builder.p(System.getProperty("booknovel.server", "https://api.novel.example"));
        builder.t(new b());
        builder.r(new GuestRegisterInterceptor(context));
        builder.w(new ResponseErrorHandler());

        builder.s((c, gsonBuilder) -> {
            gsonBuilder.serializeNulls();
            gsonBuilder.enableComplexMapKeySerialization();
        });

        // Retrofit asks converter factories in the order they were added, so the scalars converter
        // handles plain String and primitive bodies before Gson handles the rest.
        builder.x((c, retrofitBuilder) -> {
            //这里可以自己自定义配置Retrofit的参数
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        });

        builder.u((c, okHttpBuilder) -> {
            // Only the write timeout is changed here; the progress manager then wraps the same
            // builder so upload and download progress can be observed.
            okHttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
            me.jessyan.progressmanager.b.a().f(okHttpBuilder);
        });

        builder.y((c, rxCacheBuilder) -> {
            rxCacheBuilder.b(true);
            return null;
        });
    }

    @Override
    public void b(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleLogger());
    }

    @Override
    public void c(Context context, List<e_2> appLifecycles) {
        appLifecycles.add(new MultiDexInitializer());
    }

    @Override
    public void d(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ToolbarLifecycleCallbacks());
    }
}
