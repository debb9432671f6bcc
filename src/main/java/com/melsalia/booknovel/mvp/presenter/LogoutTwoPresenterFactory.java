/*
 * Produces AmLogoutTwoPresenter instances for Dagger. Six providers are stored by the constructor
 * or by create() and are resolved only in get(). get() builds the presenter from the model and
 * view providers, then passes the error handler, application, image loader and app manager, in
 * that order, to the matching static methods of AmLogoutTwoPresenterInjector. Nothing is cached,
 * so each get() yields a new presenter.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxmLogoutTwoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogoutTwoPresenterFactory implements Factory<AmLogoutTwoPresenter> {
    /**
     * Kept as given; the factory calls these providers only from get(), once each per presenter.
     */
    private final Provider<XxmLogoutTwoContract.Model> modelProvider;
    private final Provider<XxmLogoutTwoContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;
    private final Provider<f_2> appManagerProvider;

    public LogoutTwoPresenterFactory(Provider<XxmLogoutTwoContract.Model> modelProvider, Provider<XxmLogoutTwoContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static twin of the constructor; building the factory resolves nothing.
     */
    public static LogoutTwoPresenterFactory create(Provider<XxmLogoutTwoContract.Model> modelProvider, Provider<XxmLogoutTwoContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        return new LogoutTwoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Plain construction from model and view, so the four members that get() injects are left for
     * the caller.
     */
    public static AmLogoutTwoPresenter newInstance(XxmLogoutTwoContract.Model model, XxmLogoutTwoContract.View rootView) {
        return new AmLogoutTwoPresenter(model, rootView);
    }

    @Override
    public AmLogoutTwoPresenter get() {
        // Model and view come first because the constructor takes them; the other values can only
        // be applied to the built object.
        AmLogoutTwoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        AmLogoutTwoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AmLogoutTwoPresenterInjector.injectApplication(instance, applicationProvider.get());
        AmLogoutTwoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AmLogoutTwoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
