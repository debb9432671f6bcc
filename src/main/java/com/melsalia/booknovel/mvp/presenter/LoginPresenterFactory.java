/*
 * Creates AlLoginPresenter instances for Dagger from six stored providers. Each get() resolves the
 * model and view, constructs the presenter through newInstance, and then feeds the error handler,
 * application, image loader and app manager, in that order, to LoginPresenterMembersInjector. The
 * factory keeps no instance, so each get() returns a new presenter and calls each provider once.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxlLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<AlLoginPresenter> {
    /**
     * The providers are stored without being called; they are read only inside get().
     */
    private final Provider<XxlLoginContract.Model> modelProvider;
    private final Provider<XxlLoginContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;
    private final Provider<f_2> appManagerProvider;

    public LoginPresenterFactory(Provider<XxlLoginContract.Model> modelProvider, Provider<XxlLoginContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor that wraps the providers without resolving any of them.
     */
    public static LoginPresenterFactory create(Provider<XxlLoginContract.Model> modelProvider, Provider<XxlLoginContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from model and view only, and skips the four injections that get()
     * adds.
     */
    public static AlLoginPresenter newInstance(XxlLoginContract.Model model, XxlLoginContract.View rootView) {
        return new AlLoginPresenter(model, rootView);
    }

    @Override
    public AlLoginPresenter get() {
        // The model and view are needed by the constructor, so they are resolved before the other
        // four values are injected.
        AlLoginPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
