package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxySearchContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements b<AzSearchPresenter> {
    private final a<XxySearchContract.Model> modelProvider;
    private final a<XxySearchContract.View> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b> imageLoaderProvider;
    private final a<f_2> appManagerProvider;

    public SearchPresenterFactory(a<XxySearchContract.Model> modelProvider, a<XxySearchContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider, a<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static SearchPresenterFactory create(a<XxySearchContract.Model> modelProvider, a<XxySearchContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider, a<f_2> appManagerProvider) {
        return new SearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static AzSearchPresenter newInstance(XxySearchContract.Model model, XxySearchContract.View rootView) {
        return new AzSearchPresenter(model, rootView);
    }

    @Override
    public AzSearchPresenter get() {
        AzSearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        AzSearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AzSearchPresenterInjector.injectApplication(instance, applicationProvider.get());
        AzSearchPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AzSearchPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
