/*
 * Static helpers that assign values directly to package-visible fields of an already built
 * AlLoginPresenter; LoginPresenterFactory.get() calls all four right after construction.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {
    public static void injectErrorHandler(AlLoginPresenter instance, RxErrorHandler errorHandler) {
        // No null check; the field simply takes the passed value.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AlLoginPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AlLoginPresenter instance, b imageLoader) {
        instance.appManager = imageLoader;
    }

    public static void injectAppManager(AlLoginPresenter instance, f_2 appManager) {
        instance.imageLoader = appManager;
    }
}
