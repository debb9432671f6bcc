/*
 * Static helpers that write the four dependencies into the package-visible m-prefixed fields of an
 * existing AySearchHotPresenter; SearchHotPresenterFactory.get() calls all of them right after
 * construction.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchHotPresenterMembersInjector {
    public static void injectErrorHandler(AySearchHotPresenter instance, RxErrorHandler errorHandler) {
        // Sets the field that requestSearchHot later hands to each ErrorHandleSubscriber.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(AySearchHotPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(AySearchHotPresenter instance, b imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(AySearchHotPresenter instance, f_2 appManager) {
        instance.mAppManager = appManager;
    }
}
