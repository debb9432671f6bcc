/*
 * Gives QuMineFragment its presenter, built from a MineModule and a com.jess.arms.a.a.a component.
 * build() validates both inputs, and the constructor's single initialize call creates six
 * appComponent-backed providers. Three of them feed the model factories, and four go to the
 * presenter factory along with the model and view. The model, view and presenter are each wrapped
 * in DoubleCheck.provider, so each is created at most once per component. inject hands the cached
 * presenter to BookCityInjector.injectPresenter.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMineComponent implements QuMineComponent {
    private Provider<com.jess.arms.c.k> repositoryManager;

    private Provider<com.google.gson.Gson> gson;

    /**
     * Assigned inside the nested model factory call in initialize, then passed to the presenter
     * factory as well. The model expression therefore has to run before that line.
     */
    private Provider<Application> application;

    private Provider<GgMineModel> mineModel;

    private Provider<XxoMineContract.Model> modelProvider;

    private Provider<XxoMineContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<com.jess.arms.b.e.b> imageLoader;

    private Provider<com.jess.arms.c.f_2> appManager;

    /**
     * Cached by DoubleCheck.provider. Every fragment injected through the same component receives
     * the same presenter instance.
     */
    private Provider<AoMinePresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor. Nested arguments are evaluated first, so repositoryManager,
     * gson and application are set before the concrete model factory sees them. The view and the
     * three remaining appComponent providers follow, and the presenter factory is built last from
     * six of these fields.
     */
    private void initialize(final MineModule module, final com.jess.arms.a.a.a appComponent) {
        // The module's model factory wraps the concrete model provider, so both levels share the
        // same DoubleCheck.provider-wrapped model.
        this.modelProvider = DoubleCheck.provider(MineModelFactory.create(module,
                this.mineModel = DoubleCheck.provider(com.melsalia.booknovel.mvp.model.MineModelFactory.create(
                        this.repositoryManager = new RepositoryManagerProvider(appComponent), this.gson = new GsonProvider(appComponent), this.application = new ApplicationProvider(appComponent)))));
        this.viewProvider = DoubleCheck.provider(MineViewFactory.create(module));
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // Needs modelProvider, viewProvider, rxErrorHandler, application, imageLoader and
        // appManager already assigned. Reordering the lines above this one would pass unset
        // fields.
        this.presenterProvider = DoubleCheck.provider(AoMinePresenterFactory.create(modelProvider, viewProvider, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The first call creates the presenter through the factory, and later calls reuse it.
     * Injection uses BookCityInjector rather than ActivityInjector because the target is a
     * fragment.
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
     * Private; reached only through Builder.build() after both inputs have passed their checks.
     */
    private DaggerMineComponent(MineModule module, com.jess.arms.a.a.a appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Each setter null-checks immediately, and build() refuses to proceed if either setter was
     * skipped. Calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private MineModule module;

        private com.jess.arms.a.a.a appComponent;

        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Preconditions.checkBuilderRequirement checks module and then appComponent. A missing one stops construction before
         * any provider exists.
         */
        public QuMineComponent build() {
            Preconditions.checkBuilderRequirement(module, MineModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a.class);
            return new DaggerMineComponent(module, appComponent);
        }

        public Builder setModule(MineModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}
    }

    /**
     * Not cached: every get() calls appComponent.c() again. A null result throws
     * NullPointerException with the fixed message.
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
     * Reads appComponent.i() afresh on each get(), with the same null check before the value
     * reaches the presenter factory.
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
     * Reads appComponent.h() per get(). A null fails presenter creation with NullPointerException.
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
     * Feeds both the concrete model factory and the presenter factory, so a null from
     * appComponent.a() can stop either.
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
     * Consumed only by the concrete model factory. It reads appComponent.g() each call and throws
     * on null.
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
     * Reads appComponent.e() per get(), for the concrete model factory only, with the same
     * non-null requirement.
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
