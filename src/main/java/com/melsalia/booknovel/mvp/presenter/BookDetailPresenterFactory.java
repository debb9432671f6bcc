/*
 * Supplies AdBookDetailPresenter instances to Dagger. The six providers are kept unresolved until
 * get(). get() then builds the presenter from the model and view providers and hands the remaining
 * four values, in order, to BookDetailPresenterMembersInjector. No instance is cached, so each
 * get() calls every provider once and returns a new presenter.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxaBookDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookDetailPresenterFactory implements Factory<AdBookDetailPresenter> {
    /**
     * Held as given and read only in get(); the constructor and create() never call them.
     */
    private final Provider<XxaBookDetailContract.Model> modelProvider;
    private final Provider<XxaBookDetailContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;
    private final Provider<f_2> appManagerProvider;

    public BookDetailPresenterFactory(Provider<XxaBookDetailContract.Model> modelProvider, Provider<XxaBookDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor. It wraps the same six providers and resolves none of
     * them.
     */
    public static BookDetailPresenterFactory create(Provider<XxaBookDetailContract.Model> modelProvider, Provider<XxaBookDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        return new BookDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Construction only: a presenter made here has none of the four members that get() injects
     * afterwards.
     */
    public static AdBookDetailPresenter newInstance(XxaBookDetailContract.Model model, XxaBookDetailContract.View rootView) {
        return new AdBookDetailPresenter(model, rootView);
    }

    @Override
    public AdBookDetailPresenter get() {
        // The constructor needs the model and view, so those are resolved first and the other four
        // are applied to the finished object.
        AdBookDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // The four injector calls run in the order error handler, application, image loader, app
        // manager, each with a fresh provider call.
        BookDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BookDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        BookDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BookDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
