/*
 * Supplies a presenter to a WalletActivity from a WalletModule and an app component of type a.
 * WalletBuilder gathers the two inputs, and build() verifies both before creating the component.
 * initialize() links the providers: app-level values produce WalletModel, the module maps it to
 * the contract model and supplies the contract view, and the presenter factory combines all of
 * them. inject() passes the presenter to ActivityInjector. The model, contract model, view and
 * presenter are cached for each component; the other providers ask the app component again on
 * every get().
 */
package com.melsalia.booknovel.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di4.WalletModelFactory;
import com.melsalia.booknovel.di4.WalletModule;
import com.melsalia.booknovel.di4.WalletViewFactory;
import com.melsalia.booknovel.mvp.activity.WalletActivity;
import com.melsalia.booknovel.mvp.contract.XxyyWalletContract;
import com.melsalia.booknovel.mvp.model.WalletModel;
import com.melsalia.booknovel.mvp.presenter.AggWalletPresenter;
import com.melsalia.booknovel.mvp.presenter.AggWalletPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletComponent implements WalletInjector {
    /**
     * Like the other plain provider fields, this one only forwards to the app component on each
     * get() and holds no value itself.
     */
    private Provider<com.jess.arms.c.k> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * DoubleCheck makes this model a single instance per component, created on first use.
     */
    private Provider<WalletModel> walletModel;

    private Provider<XxyyWalletContract.Model> contractModel;

    private Provider<XxyyWalletContract.View> contractView;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<b> imageLoader;

    private Provider<com.jess.arms.c.f_2> appManager;

    /**
     * The first get() creates the presenter and everything it depends on; later calls return that
     * same object.
     */
    private Provider<AggWalletPresenter> presenter;

    /**
     * The constructor is private so that build() is the only entry point, and build() has already
     * null-checked both arguments.
     */
    private WalletComponent(WalletModule walletModuleParam, a appComponentParam) {
        initialize(walletModuleParam, appComponentParam);
    }

    public static WalletBuilder builder() {
        return new WalletBuilder();
    }

    /**
     * Each create() call stores the provider references it is given at that moment. Reordering
     * these lines so that a field is used before it is assigned would leave a null provider inside
     * the factory. Object creation itself waits until get() is called.
     */
    private void initialize(final WalletModule walletModuleParam,
                            final a appComponentParam) {
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // The fully qualified name is needed because the imported WalletModelFactory from di4 has
        // the same simple name. This factory builds WalletModel, while the di4 one on the next
        // line builds the contract model.
        this.walletModel = DoubleCheck.provider(com.melsalia.booknovel.mvp.model.WalletModelFactory.create(repositoryManager, gson, application));
        this.contractModel = DoubleCheck.provider(WalletModelFactory.create(walletModuleParam, walletModel));
        this.contractView = DoubleCheck.provider(WalletViewFactory.create(walletModuleParam));
        this.errorHandler = new ErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(AggWalletPresenterFactory.create(contractModel, contractView, errorHandler, application, imageLoader, appManager));
    }

    /**
     * presenter.get() runs during injection, so the first activity injected causes the whole chain
     * to be built. Later activities injected through this component share that presenter.
     */
    private WalletActivity injectActivity(WalletActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(WalletActivity activity) {
        injectActivity(activity);
    }

    /**
     * Exposes appComponent.g() as a Provider<Gson>. A null return throws a NullPointerException
     * with the quoted message.
     */
    private static final class GsonProvider implements Provider<Gson> {
        private final a appComponent;

        GsonProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.g();
            return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final a appComponent;

        ApplicationProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.a();
            return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class RepositoryManagerProvider implements Provider<com.jess.arms.c.k> {
        private final a appComponent;

        RepositoryManagerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            com.jess.arms.c.k rm = appComponent.e();
            return Preconditions.checkNotNull(rm, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class AppManagerProvider implements Provider<com.jess.arms.c.f_2> {
        private final a appComponent;

        AppManagerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            com.jess.arms.c.f_2 manager = appComponent.c();
            return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ImageLoaderProvider implements Provider<b> {
        private final a appComponent;

        ImageLoaderProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public b get() {
            b imageLoader = appComponent.i();
            return Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads h() each time get() is called and fails at that point if the result is null.
     */
    private static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a appComponent;

        ErrorHandlerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.h();
            return Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both walletModule() and appComponent() must be called before build(), in any order. A
     * repeated call replaces the earlier value.
     */
    public static final class WalletBuilder {
        private WalletModule walletModule;

        private a appComponent;

        private WalletBuilder() {
        }

        public WalletBuilder walletModule(WalletModule module) {
            // Throws a NullPointerException at once for a null module.
            this.walletModule = Preconditions.checkNotNull(module);
            return this;
        }


        public WalletBuilder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If either input is unset, throws an IllegalStateException naming its class. Each call
         * builds an independent component with its own cached presenter.
         */
        public WalletInjector build() {
            Preconditions.checkBuilderRequirement(walletModule, WalletModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new WalletComponent(
                    walletModule, appComponent);
        }
    }
}
