package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxzSearchHotContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchHotPresenterFactory implements b<AySearchHotPresenter> {
    private final a<XxzSearchHotContract.Model> modelProvider;
    private final a<XxzSearchHotContract.View> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b> imageLoaderProvider;
    private final a<f_2> appManagerProvider;

    public SearchHotPresenterFactory(a<XxzSearchHotContract.Model> modelProvider, a<XxzSearchHotContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider, a<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static SearchHotPresenterFactory create(a<XxzSearchHotContract.Model> modelProvider, a<XxzSearchHotContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider, a<f_2> appManagerProvider) {
        return new SearchHotPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static AySearchHotPresenter newInstance(XxzSearchHotContract.Model model, XxzSearchHotContract.View rootView) {
        return new AySearchHotPresenter(model, rootView);
    }

    @Override
    public AySearchHotPresenter get() {
        AySearchHotPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        SearchHotPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchHotPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SearchHotPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SearchHotPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
