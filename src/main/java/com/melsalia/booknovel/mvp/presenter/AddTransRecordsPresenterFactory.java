package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxeeTransRecordsContract;

import f.b.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTransRecordsPresenterFactory implements b<AddTransRecordsPresenter> {
    private final a<XxeeTransRecordsContract.Model> modelProvider;
    private final a<XxeeTransRecordsContract.View> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b> imageLoaderProvider;
    private final a<f_2> appManagerProvider;

    public AddTransRecordsPresenterFactory(a<XxeeTransRecordsContract.Model> modelProvider, a<XxeeTransRecordsContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider, a<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static AddTransRecordsPresenterFactory create(a<XxeeTransRecordsContract.Model> modelProvider, a<XxeeTransRecordsContract.View> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b> imageLoaderProvider, a<f_2> appManagerProvider) {
        return new AddTransRecordsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static AddTransRecordsPresenter newInstance(XxeeTransRecordsContract.Model model, XxeeTransRecordsContract.View rootView) {
        return new AddTransRecordsPresenter(model, rootView);
    }

    @Override
    public AddTransRecordsPresenter get() {
        AddTransRecordsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        AddTransRecordsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AddTransRecordsPresenterInjector.injectApplication(instance, applicationProvider.get());
        AddTransRecordsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AddTransRecordsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
