/*
 * Builds the dependency graph that gives LogoutTwoActivity its presenter, from a LogoutTwoModule
 * and a com.jess.arms.a.a.a component. Builder collects both inputs, and build() runs the private
 * constructor, which calls initialize exactly once to fill every provider field. Six small
 * Provider classes each read one value from appComponent on every get(). initialize feeds them
 * into the model factories and the presenter factory, and wraps the model, view and presenter in
 * DoubleCheck.provider. inject then takes the cached presenter and hands it to
 * ActivityInjector.injectPresenter.
 */
package com.melsalia.booknovel.di2;

import android.app.Application;

import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di3.LogoutTwoModelFactory;
import com.melsalia.booknovel.di3.LogoutTwoModule;
import com.melsalia.booknovel.di3.LogoutTwoViewFactory;
import com.melsalia.booknovel.mvp.activity.LogoutTwoActivity;
import com.melsalia.booknovel.mvp.contract.XxmLogoutTwoContract;
import com.melsalia.booknovel.mvp.model.DdLogoutTwoModel;
import com.melsalia.booknovel.mvp.presenter.AmLogoutTwoPresenter;
import com.melsalia.booknovel.mvp.presenter.LogoutTwoPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLogoutTwoComponent implements LogoutTwoComponent {
    private Provider<com.jess.arms.c.k> repositoryManager;

    private Provider<com.google.gson.Gson> gson;

    /**
     * Assigned inside the argument list of the model factory call in initialize and read again
     * when the presenter factory is built, so that nested expression must run before the presenter
     * line.
     */
    private Provider<Application> application;

    private Provider<DdLogoutTwoModel> logoutTwoModel;

    /**
     * Wraps logoutTwoModel through the module's factory. This is the model the presenter receives,
     * and both levels cache through DoubleCheck.provider, so each holds one instance per
     * component.
     */
    private Provider<XxmLogoutTwoContract.Model> modelProvider;

    private Provider<XxmLogoutTwoContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<com.jess.arms.b.e.b> imageLoader;

    private Provider<com.jess.arms.c.f_2> appManager;

    /**
     * DoubleCheck.provider keeps the first presenter it creates. One component instance therefore
     * hands the same presenter to every activity passed to inject.
     */
    private Provider<AmLogoutTwoPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Java evaluates nested arguments before the outer call. The three appComponent-backed
     * providers are created first, then the concrete model, then the module model. The view, error
     * handler, image loader and app manager follow, and the presenter comes last because its
     * factory takes six of these fields.
     */
    private void initialize(final LogoutTwoModule module, final com.jess.arms.a.a.a appComponent) {
        this.modelProvider = DoubleCheck.provider(LogoutTwoModelFactory.create(module,
                this.logoutTwoModel = DoubleCheck.provider(com.melsalia.booknovel.mvp.model.LogoutTwoModelFactory.create(
                        this.repositoryManager = new RepositoryManagerProvider(appComponent), this.gson = new GsonProvider(appComponent), this.application = new ApplicationProvider(appComponent)))));
        this.viewProvider = DoubleCheck.provider(LogoutTwoViewFactory.create(module));
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // Depends on every assignment above having already run. Moving this line earlier would
        // hand the factory fields that are still unset.
        this.presenterProvider = DoubleCheck.provider(LogoutTwoPresenterFactory.create(modelProvider, viewProvider, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The presenter comes from the stored presenterProvider, so every inject call on this
     * component gets its presenter through the same DoubleCheck.provider wrapper.
     */
    private LogoutTwoActivity injectActivity(LogoutTwoActivity instance) {
        ActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(LogoutTwoActivity activity) {
        injectActivity(activity);
    }

    /**
     * Private, so the only way in is Builder.build(), which has already validated both arguments.
     */
    private DaggerLogoutTwoComponent(LogoutTwoModule module, com.jess.arms.a.a.a appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Each setter rejects null at once through checkNotNull, and build() rejects any setter that
     * was never called. The setters can be called in any order and repeated, and the last value
     * wins.
     */
    public static final class Builder {
        private LogoutTwoModule module;

        private com.jess.arms.a.a.a appComponent;

        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * module and appComponent are each checked against their class by Preconditions.checkBuilderRequirement before
         * construction. Nothing is built if either check stops the call.
         */
        public LogoutTwoComponent build() {
            Preconditions.checkBuilderRequirement(module, LogoutTwoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a.class);
            return new DaggerLogoutTwoComponent(module, appComponent);
        }

        public Builder setModule(LogoutTwoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}
    }

    /**
     * Reads appComponent.c() on each get(). The result passes through Preconditions.checkNotNull with the non-null
     * message.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a appComponent;

        AppManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Not cached: each get() calls appComponent.i() again. A null result throws
     * NullPointerException with the fixed message instead of reaching the presenter.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.b> {
        private final com.jess.arms.a.a.a appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.b get() {
            return Preconditions.checkNotNull(appComponent.i(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.h() fresh on every get(), and checkNotNull turns a null into an immediate
     * NullPointerException.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Besides feeding the model factory, this provider also goes to the presenter factory, so a
     * null from appComponent.a() can fail either creation.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a appComponent;

        ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the model factory. It reads appComponent.g() each time get() is called, and a
     * null result throws.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a appComponent;

        GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.e() per get() with the same null check. Its only consumer is the concrete
     * model factory in initialize.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
