package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxaBookDetailContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookDetailPresenterFactory implements b<AdBookDetailPresenter> {
    private final a<XxaBookDetailContract.Model> modelProvider;
    private final a<XxaBookDetailContract.View> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b> imageLoaderProvider;
    private final a<f_2> appManagerProvider;

    public BookDetailPresenterFactory(a<XxaBookDetailContract.Model> modelProvider, a<XxaBookDetailContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider, a<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static BookDetailPresenterFactory create(a<XxaBookDetailContract.Model> modelProvider, a<XxaBookDetailContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider, a<f_2> appManagerProvider) {
        return new BookDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static AdBookDetailPresenter newInstance(XxaBookDetailContract.Model model, XxaBookDetailContract.View rootView) {
        return new AdBookDetailPresenter(model, rootView);
    }

    @Override
    public AdBookDetailPresenter get() {
        AdBookDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        BookDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BookDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        BookDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BookDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
