/*
 * Builds AzSearchPresenter instances for Dagger from six providers stored at construction. get()
 * resolves the model and view and constructs the presenter. It then hands the error handler,
 * application, image loader and app manager, in that order, to AzSearchPresenterInjector. No
 * instance is kept, so each get() returns a new presenter and calls each provider once.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxySearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<AzSearchPresenter> {
    /**
     * Held unresolved; get() is the only place that calls them.
     */
    private final Provider<XxySearchContract.Model> modelProvider;
    private final Provider<XxySearchContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;
    private final Provider<f_2> appManagerProvider;

    public SearchPresenterFactory(Provider<XxySearchContract.Model> modelProvider, Provider<XxySearchContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor that wraps the providers without resolving any of
     * them.
     */
    public static SearchPresenterFactory create(Provider<XxySearchContract.Model> modelProvider, Provider<XxySearchContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        return new SearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Construction alone, without the four injections; requestSearch reads mErrorHandler, so a
     * presenter made only here lacks that value.
     */
    public static AzSearchPresenter newInstance(XxySearchContract.Model model, XxySearchContract.View rootView) {
        return new AzSearchPresenter(model, rootView);
    }

    @Override
    public AzSearchPresenter get() {
        // The model and view are resolved first for the constructor, and the rest are injected
        // onto the new object.
        AzSearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        AzSearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AzSearchPresenterInjector.injectApplication(instance, applicationProvider.get());
        AzSearchPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AzSearchPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
