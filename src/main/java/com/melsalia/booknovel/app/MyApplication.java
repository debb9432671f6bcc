/*
 * Application class that hands its lifecycle to a framework delegate and keeps process-wide
 * singletons. attachBaseContext creates the delegate, which onCreate and onTerminate then forward
 * to. onCreate also publishes the static instance, configures RxHttp with a short-timeout OkHttp
 * client, opens the greenDAO database into a static DaoSession, and loads a native library. The
 * static getters return null until onCreate has run.
 */
package com.melsalia.booknovel.app;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jess.arms.base.a;
import com.jess.arms.base.c.c;
import com.jess.arms.base.c.e_2;
import com.melsalia.booknovel.mvp.model.entity.DaoMaster;
import com.melsalia.booknovel.mvp.model.entity.DaoSession;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends Application implements a {

    private static Application instance;
    private e_2 appDelegate;
    private static DaoSession daoSession;

    public static Application getInstance() {
        return instance;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The client waits 5 seconds each for connect, read and write; it is handed to RxHttp in
     * onCreate.
     */
    private static OkHttpClient createOkHttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //设置超时
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(5, TimeUnit.SECONDS);
        builder.writeTimeout(5, TimeUnit.SECONDS);
        return builder.build();
    }

    private void initDatabase() {
        // greenDAO's DevOpenHelper drops and recreates all tables on a schema upgrade; the session
        // that results is shared through getDaoSession.
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(this, "book.db").getWritableDatabase();
        //创建DaoMaster数据库一些配置工厂,之后会创建一个新的DaoSession
        DaoMaster daoMaster = new DaoMaster(db);
        //创建DaoSession来管理所有的Dao
        daoSession = daoMaster.newSession();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The delegate is created only once and gets the base context before onCreate runs.
        if (appDelegate == null)
            this.appDelegate = new c(base);
        this.appDelegate.a(base);
    }

    @Override
    public com.jess.arms.a.a.a b() {
        // Fails fast if the delegate is missing or does not implement a, instead of throwing a
        // ClassCastException on the cast below.
        com.jess.arms.utils.Preconditions.c(appDelegate, "%s cannot be null", c.class.getName());
        com.jess.arms.utils.Preconditions.d(appDelegate instanceof a, "%s must be implements %s", appDelegate.getClass().getName(), a.class.getName());
        return ((a) appDelegate).b();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (appDelegate != null)
            this.appDelegate.c(this);

        // Set after the delegate's onCreate, so code running inside that call still sees null from
        // getInstance.
        instance = this;

        //设置OkHttp
        rxhttp.k.j(createOkHttpClient(), false);

        initDatabase();

        System.loadLibrary("msaoaidsec");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null)
            this.appDelegate.d(this);
    }
}
