/*
 * Supplies a presenter to a QoTransRecordsItemFragment using a TransRecordsItemModule and an app
 * component of type a. TransRecordsItemBuilder collects both inputs, and build() checks them
 * before creating the component. initialize() then links the providers: values from the app
 * component feed TransRecordsItemModel, the module turns that model into the contract model and
 * also supplies the contract view, and the presenter factory receives all of these. inject() pulls
 * the presenter and hands it to BookCityInjector. The model, contract model, view and presenter
 * are memoized for each component instance, while the other providers query the app component
 * again on every get().
 */
package com.melsalia.booknovel.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.melsalia.booknovel.app.BookCityInjector;
import com.melsalia.booknovel.di4.TransRecordsItemModelFactory;
import com.melsalia.booknovel.di4.TransRecordsItemModule;
import com.melsalia.booknovel.di4.TransRecordsItemViewFactory;
import com.melsalia.booknovel.mvp.contract.XxrrTransRecordsItemContract;
import com.melsalia.booknovel.mvp.fragment.QoTransRecordsItemFragment;
import com.melsalia.booknovel.mvp.model.TransRecordsItemModel;
import com.melsalia.booknovel.mvp.model.TransRecordsItemModelProvider;
import com.melsalia.booknovel.mvp.presenter.AccTransRecordsItemPresenter;
import com.melsalia.booknovel.mvp.presenter.AccTransRecordsItemPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransRecordsItemComponent implements TransRecordsItemInjector {
    /**
     * This provider and the other plain ones assigned in initialize() hold no value of their own;
     * each get() asks the app component again.
     */
    private Provider<com.jess.arms.c.k> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * The provider is wrapped in DoubleCheck, so the model is created once for each component and
     * then shared by every contractModel it feeds.
     */
    private Provider<TransRecordsItemModel> transRecordsItemModel;

    private Provider<XxrrTransRecordsItemContract.Model> contractModel;

    private Provider<XxrrTransRecordsItemContract.View> contractView;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<b> imageLoader;

    private Provider<com.jess.arms.c.f_2> appManager;

    /**
     * The first get() builds the presenter, which in turn builds the model and view through their
     * providers. Every later get() on this component returns that same presenter.
     */
    private Provider<AccTransRecordsItemPresenter> presenter;

    /**
     * The constructor is private, so instances come only from build(), which has already rejected
     * a missing module or app component.
     */
    private TransRecordsItemComponent(TransRecordsItemModule transRecordsItemModuleParam, a appComponentParam) {
        initialize(transRecordsItemModuleParam, appComponentParam);
    }

    public static TransRecordsItemBuilder builder() {
        return new TransRecordsItemBuilder();
    }

    /**
     * Order matters because each create() call captures the current provider field values. A
     * provider must be assigned before the line that passes it on, or the factory keeps a null.
     * Nothing is instantiated here; objects are created only when get() is first called.
     */
    private void initialize(final TransRecordsItemModule transRecordsItemModuleParam,
                            final a appComponentParam) {
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // The same application provider also feeds the presenter below. Because it is a plain
        // provider, each of those uses queries the app component separately.
        this.transRecordsItemModel = DoubleCheck.provider(TransRecordsItemModelProvider.create(repositoryManager, gson, application));
        this.contractModel = DoubleCheck.provider(TransRecordsItemModelFactory.create(transRecordsItemModuleParam, transRecordsItemModel));
        this.contractView = DoubleCheck.provider(TransRecordsItemViewFactory.create(transRecordsItemModuleParam));
        this.errorHandler = new ErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(AccTransRecordsItemPresenterFactory.create(contractModel, contractView, errorHandler, application, imageLoader, appManager));
    }

    /**
     * presenter.get() runs here, so the first injection triggers creation of the whole model, view
     * and presenter chain. A second fragment injected through this same component receives the
     * identical presenter.
     */
    private QoTransRecordsItemFragment injectFragment(QoTransRecordsItemFragment instance) {
        BookCityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(QoTransRecordsItemFragment fragmentParam) {
        injectFragment(fragmentParam);
    }

    /**
     * Adapts the result of appComponent.g() to Provider<Gson>. If that call returns null,
     * checkNotNull throws a NullPointerException with the quoted message rather than passing null
     * on to the model factory.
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

    /**
     * Follows the same pattern as GsonProvider, reading e(). A null result fails at get() time,
     * not at construction.
     */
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
     * Both setters must be called before build(), in either order. If a setter is called twice,
     * the last value wins.
     */
    public static final class TransRecordsItemBuilder {
        private TransRecordsItemModule transRecordsItemModule;

        private a appComponent;

        private TransRecordsItemBuilder() {
        }

        public TransRecordsItemBuilder setModule(TransRecordsItemModule module) {
            // Rejects a null module immediately with a NullPointerException instead of leaving the
            // check until build().
            this.transRecordsItemModule = Preconditions.checkNotNull(module);
            return this;
        }


        public TransRecordsItemBuilder setAppComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the missing class if
         * either setter was skipped. Each call creates a separate component with its own memoized
         * presenter.
         */
        public TransRecordsItemInjector build() {
            Preconditions.checkBuilderRequirement(transRecordsItemModule, TransRecordsItemModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new TransRecordsItemComponent(
                    transRecordsItemModule, appComponent);
        }
    }
}
