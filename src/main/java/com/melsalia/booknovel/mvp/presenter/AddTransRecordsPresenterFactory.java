/*
 * Builds AddTransRecordsPresenter objects for Dagger from six providers that are held from
 * construction onward. Each get() first asks the model and view providers for values and builds
 * the presenter through newInstance. It then pulls the error handler, the application, the image
 * loader and the app manager from their providers, in that order, and passes each one to the
 * matching static method of AddTransRecordsPresenterInjector before returning the presenter.
 * Nothing is cached, so every get() makes a new presenter and calls each provider once.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.melsalia.booknovel.mvp.contract.XxeeTransRecordsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTransRecordsPresenterFactory implements Factory<AddTransRecordsPresenter> {
    /**
     * The providers are stored exactly as given and are read only inside get(), so whether two
     * presenters share a value depends on what each provider returns.
     */
    private final Provider<XxeeTransRecordsContract.Model> modelProvider;
    private final Provider<XxeeTransRecordsContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.b.e.b> imageLoaderProvider;
    private final Provider<f_2> appManagerProvider;

    public AddTransRecordsPresenterFactory(Provider<XxeeTransRecordsContract.Model> modelProvider, Provider<XxeeTransRecordsContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point that does the same as the constructor; it keeps the providers without
     * calling any of them, so nothing is resolved until get().
     */
    public static AddTransRecordsPresenterFactory create(Provider<XxeeTransRecordsContract.Model> modelProvider, Provider<XxeeTransRecordsContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.b.e.b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
        return new AddTransRecordsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter from the model and view alone, and a caller using it directly skips the
     * four member injections that get() performs.
     */
    public static AddTransRecordsPresenter newInstance(XxeeTransRecordsContract.Model model, XxeeTransRecordsContract.View rootView) {
        return new AddTransRecordsPresenter(model, rootView);
    }

    @Override
    public AddTransRecordsPresenter get() {
        // Model and view are resolved first because the constructor needs them; the other four
        // values can only be injected once the object exists.
        AddTransRecordsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        AddTransRecordsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AddTransRecordsPresenterInjector.injectApplication(instance, applicationProvider.get());
        AddTransRecordsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AddTransRecordsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
