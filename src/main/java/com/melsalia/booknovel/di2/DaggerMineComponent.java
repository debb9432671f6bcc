package com.melsalia.booknovel.di2;

import android.app.Application;

import com.melsalia.booknovel.app.BookCityInjector;
import com.melsalia.booknovel.di3.MineModelFactory;
import com.melsalia.booknovel.di3.MineModule;
import com.melsalia.booknovel.di3.MineViewFactory;
import com.melsalia.booknovel.mvp.contract.XxoMineContract;
import com.melsalia.booknovel.mvp.fragment.QuMineFragment;
import com.melsalia.booknovel.mvp.model.GgMineModel;
import com.melsalia.booknovel.mvp.presenter.AoMinePresenter;
import com.melsalia.booknovel.mvp.presenter.AoMinePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for QuMineFragment. The structure is the same as the activity components, but
 * injection goes through BookCityInjector instead of ActivityInjector.
 */
public final class DaggerMineComponent implements QuMineComponent {
    private g.a.a<com.jess.arms.c.k> repositoryManager;

    private g.a.a<com.google.gson.e_2> gson;

    private g.a.a<Application> application;

    private g.a.a<GgMineModel> mineModel;

    private g.a.a<XxoMineContract.Model> modelProvider;

    private g.a.a<XxoMineContract.View> viewProvider;

    private g.a.a<RxErrorHandler> rxErrorHandler;

    private g.a.a<com.jess.arms.b.e.b> imageLoader;

    private g.a.a<com.jess.arms.c.f_2> appManager;

    private g.a.a<AoMinePresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters. The nested assignments fill repositoryManager, gson and application
     * during argument evaluation, and the presenter line reuses application. Keep the presenter
     * line last.
     */
    private void initialize(final MineModule module, final com.jess.arms.a.a.a appComponent) {
        // The module's model factory wraps the concrete model provider, so both levels share the
        // same f.b.a.b-wrapped model.
        this.modelProvider = f.b.a.b(MineModelFactory.create(module,
                this.mineModel = f.b.a.b(com.melsalia.booknovel.mvp.model.MineModelFactory.create(
                        this.repositoryManager = new RepositoryManagerProvider(appComponent), this.gson = new GsonProvider(appComponent), this.application = new ApplicationProvider(appComponent)))));
        // The view is taken from the module only.
        this.viewProvider = f.b.a.b(MineViewFactory.create(module));
        // These providers read appComponent on each get() and cache nothing themselves.
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // Depends on every provider above, so any of them left unassigned would reach the factory
        // as null.
        this.presenterProvider = f.b.a.b(AoMinePresenterFactory.create(modelProvider, viewProvider, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The presenter comes from the stored presenterProvider. Every fragment injected by this
     * component goes through the same wrapper.
     */
    private QuMineFragment injectFragment(QuMineFragment instance) {
        BookCityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(QuMineFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Reached only through Builder.build() after both null checks.
     */
    private DaggerMineComponent(MineModule module, com.jess.arms.a.a.a appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Both setters are required before build(). A repeated call overwrites the earlier value.
     */
    public static final class Builder {
        private MineModule module;

        private com.jess.arms.a.a.a appComponent;

        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = f.b.d_2.b(appComponent);
            return this;
        }

        /**
         * f.b.d_2.a checks module and then appComponent. A missing one stops construction before
         * any provider exists.
         */
        public QuMineComponent build() {
            f.b.d_2.a(module, MineModule.class);
            f.b.d_2.a(appComponent, com.jess.arms.a.a.a.class);
            return new DaggerMineComponent(module, appComponent);
        }

        public Builder setModule(MineModule module) {
            this.module = f.b.d_2.b(module);
            return this;
        }

        private Builder() {}
    }

    /**
     * Reads appComponent.c() on each get(), under the non-null message.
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
     * Reads appComponent.i() on each get(), under the non-null message.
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
     * Reads appComponent.h() on each get(), under the non-null message.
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
     * Reads appComponent.a() on each get(). It is shared by the model factory and the presenter
     * factory.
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
     * Reads appComponent.g() on each get(). It is only consumed by the concrete model factory.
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
