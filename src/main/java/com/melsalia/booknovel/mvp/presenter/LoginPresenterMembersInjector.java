package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {
    public static void injectErrorHandler(AlLoginPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(AlLoginPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(AlLoginPresenter instance, b imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(AlLoginPresenter instance, f_2 appManager) {
        instance.mAppManager = appManager;
    }
}
