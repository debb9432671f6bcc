/*
 * Creates AySearchHotPresenter instances for Dagger. get() resolves the model and view providers
 * and builds the presenter through newInstance. It then passes the error handler, application,
 * image loader and app manager, in that order, to SearchHotPresenterMembersInjector, which stores
 * them in the presenter's m-prefixed fields. Each get() makes a new presenter and calls every
 * provider once.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxzSearchHotContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchHotPresenterFactory implements Factory<AySearchHotPresenter> {
    /**
     * Stored unresolved, so the values are looked up only when get() runs.
     */
    private final Provider<XxzSearchHotContract.Model> modelProvider;
    private final Provider<XxzSearchHotContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;
    private final Provider<f_2> appManagerProvider;

    public SearchHotPresenterFactory(Provider<XxzSearchHotContract.Model> modelProvider, Provider<XxzSearchHotContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor; none of the providers is called here.
     */
    public static SearchHotPresenterFactory create(Provider<XxzSearchHotContract.Model> modelProvider, Provider<XxzSearchHotContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        return new SearchHotPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds without member injection, so mErrorHandler and the other three fields stay unset
     * until a caller assigns them.
     */
    public static AySearchHotPresenter newInstance(XxzSearchHotContract.Model model, XxzSearchHotContract.View rootView) {
        return new AySearchHotPresenter(model, rootView);
    }

    @Override
    public AySearchHotPresenter get() {
        // The fields must be injected before requestSearchHot runs, because that method reads
        // mErrorHandler when it subscribes.
        AySearchHotPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        SearchHotPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchHotPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SearchHotPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SearchHotPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
