package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxmLogoutTwoContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogoutTwoPresenterFactory implements b<AmLogoutTwoPresenter> {
    private final a<XxmLogoutTwoContract.Model> modelProvider;
    private final a<XxmLogoutTwoContract.View> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b> imageLoaderProvider;
    private final a<f_2> appManagerProvider;

    public LogoutTwoPresenterFactory(a<XxmLogoutTwoContract.Model> modelProvider, a<XxmLogoutTwoContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider, a<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static LogoutTwoPresenterFactory create(a<XxmLogoutTwoContract.Model> modelProvider, a<XxmLogoutTwoContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider, a<f_2> appManagerProvider) {
        return new LogoutTwoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static AmLogoutTwoPresenter newInstance(XxmLogoutTwoContract.Model model, XxmLogoutTwoContract.View rootView) {
        return new AmLogoutTwoPresenter(model, rootView);
    }

    @Override
    public AmLogoutTwoPresenter get() {
        AmLogoutTwoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        AmLogoutTwoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AmLogoutTwoPresenterInjector.injectApplication(instance, applicationProvider.get());
        AmLogoutTwoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AmLogoutTwoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
