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

/**
 * Object graph for LogoutTwoActivity. It is built once in the constructor, and each provider field
 * below is filled by initialize().
 */
public final class DaggerLogoutTwoComponent implements LogoutTwoComponent {
    private g.a.a<com.jess.arms.c.k> repositoryManager;

    private g.a.a<com.google.gson.e_2> gson;

    private g.a.a<Application> application;

    private g.a.a<DdLogoutTwoModel> logoutTwoModel;

    private g.a.a<XxmLogoutTwoContract.Model> modelProvider;

    private g.a.a<XxmLogoutTwoContract.View> viewProvider;

    private g.a.a<RxErrorHandler> rxErrorHandler;

    private g.a.a<com.jess.arms.b.e.b> imageLoader;

    private g.a.a<com.jess.arms.c.f_2> appManager;

    private g.a.a<AmLogoutTwoPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters. The nested assignments set repositoryManager, gson and application while
     * the model factory's arguments are evaluated. The presenter line at the end reuses
     * application, so it must stay below them.
     */
    private void initialize(final LogoutTwoModule module, final com.jess.arms.a.a.a appComponent) {
        // The same module instance feeds the contract-level model factory. The concrete model
        // provider is passed in as its second argument, so the contract model is built from that
        // one wrapped provider.
        this.modelProvider = f.b.a.b(LogoutTwoModelFactory.create(module,
                this.logoutTwoModel = f.b.a.b(com.melsalia.booknovel.mvp.model.LogoutTwoModelFactory.create(
                        this.repositoryManager = new RepositoryManagerProvider(appComponent), this.gson = new GsonProvider(appComponent), this.application = new ApplicationProvider(appComponent)))));
        // The view comes only from the module, with nothing taken from appComponent.
        this.viewProvider = f.b.a.b(LogoutTwoViewFactory.create(module));
        // These three providers read appComponent on each get() and hold no value themselves. Any
        // reuse comes from appComponent, not from here.
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // Every argument must already be assigned when this line runs. Moving it above any of the
        // lines before it would pass a null provider to the factory.
        this.presenterProvider = f.b.a.b(LogoutTwoPresenterFactory.create(modelProvider, viewProvider, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The presenter comes from the stored presenterProvider, so every inject call on this
     * component gets its presenter through the same f.b.a.b wrapper.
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
     * Private, so instances only come from Builder.build(), which checks both inputs first.
     */
    private DaggerLogoutTwoComponent(LogoutTwoModule module, com.jess.arms.a.a.a appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Both setters must be called before build(). Call order does not matter, and a later call
     * replaces the earlier value.
     */
    public static final class Builder {
        private LogoutTwoModule module;

        private com.jess.arms.a.a.a appComponent;

        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = f.b.d_2.b(appComponent);
            return this;
        }

        /**
         * module and appComponent are each checked against their class by f.b.d_2.a before
         * construction. Nothing is built if either check stops the call.
         */
        public LogoutTwoComponent build() {
            f.b.d_2.a(module, LogoutTwoModule.class);
            f.b.d_2.a(appComponent, com.jess.arms.a.a.a.class);
            return new DaggerLogoutTwoComponent(module, appComponent);
        }

        public Builder setModule(LogoutTwoModule module) {
            this.module = f.b.d_2.b(module);
            return this;
        }

        private Builder() {}
    }

    /**
     * Reads appComponent.c() on each get(). The result passes through f.b.d_2.c with the non-null
     * message.
     */
    private static class AppManagerProvider implements g.a.a<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a appComponent;

        AppManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            return f.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.i() on each get(), under the same non-null message.
     */
    private static class ImageLoaderProvider implements g.a.a<com.jess.arms.b.e.b> {
        private final com.jess.arms.a.a.a appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.b get() {
            return f.b.d_2.c(appComponent.i(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.h() on each get(), under the same non-null message.
     */
    private static class RxErrorHandlerProvider implements g.a.a<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return f.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.a() on each get(). This instance is shared by the model factory and the
     * presenter factory.
     */
    private static class ApplicationProvider implements g.a.a<Application> {
        private final com.jess.arms.a.a.a appComponent;

        ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return f.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.g() on each get(), under the same non-null message.
     */
    private static class GsonProvider implements g.a.a<com.google.gson.e_2> {
        private final com.jess.arms.a.a.a appComponent;

        GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e_2 get() {
            return f.b.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.e() on each get(). It is only consumed by the concrete model factory.
     */
    private static class RepositoryManagerProvider implements g.a.a<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            return f.b.d_2.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
