/*
 * Supplies a presenter to a WebViewActivity using a WebViewModule and an app component of type a.
 * WebViewBuilder needs both inputs before build() creates the component. initialize() connects the
 * providers: app-level values build WebViewModel, the module turns that into the contract model
 * and supplies the contract view, and the presenter factory joins them with further app-level
 * values. inject() hands the presenter to ActivityInjector. Only the model, contract model, view
 * and presenter are cached per component; the other providers call the app component on every
 * get().
 */
package com.melsalia.booknovel.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di4.WebViewModelFactory;
import com.melsalia.booknovel.di4.WebViewModule;
import com.melsalia.booknovel.di4.WebViewViewFactory;
import com.melsalia.booknovel.mvp.activity.WebViewActivity;
import com.melsalia.booknovel.mvp.contract.XxuuWebViewContract;
import com.melsalia.booknovel.mvp.model.WebViewModel;
import com.melsalia.booknovel.mvp.model.WebViewModelProvider;
import com.melsalia.booknovel.mvp.presenter.AhhWebViewPresenter;
import com.melsalia.booknovel.mvp.presenter.AhhWebViewPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewComponent implements WebViewInjector {
    /**
     * Not memoized: this provider and its siblings query the app component afresh on every get().
     */
    private Provider<com.jess.arms.c.k> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Cached by DoubleCheck, so one WebViewModel exists per component once it has been requested.
     */
    private Provider<WebViewModel> webViewModel;

    private Provider<XxuuWebViewContract.Model> contractModel;

    private Provider<XxuuWebViewContract.View> contractView;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<b> imageLoader;

    private Provider<com.jess.arms.c.f_2> appManager;

    /**
     * The presenter is built on the first get() and reused afterwards by every activity injected
     * through this component.
     */
    private Provider<AhhWebViewPresenter> presenter;

    /**
     * Only build() calls this constructor, so both arguments are already known to be non-null.
     */
    private WebViewComponent(WebViewModule webViewModuleParam, a appComponentParam) {
        initialize(webViewModuleParam, appComponentParam);
    }

    public static WebViewBuilder builder() {
        return new WebViewBuilder();
    }

    /**
     * Each create() call captures the provider values present at that moment, so every assignment
     * must come after the fields it passes on; otherwise a factory would keep a null. Nothing is
     * instantiated until get() is called.
     */
    private void initialize(final WebViewModule webViewModuleParam,
                            final a appComponentParam) {
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // The application provider passed here is also passed to the presenter below. Because it
        // is a plain provider, each use queries the app component separately.
        this.webViewModel = DoubleCheck.provider(WebViewModelProvider.create(repositoryManager, gson, application));
        this.contractModel = DoubleCheck.provider(WebViewModelFactory.create(webViewModuleParam, webViewModel));
        this.contractView = DoubleCheck.provider(WebViewViewFactory.create(webViewModuleParam));
        this.errorHandler = new ErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(AhhWebViewPresenterFactory.create(contractModel, contractView, errorHandler, application, imageLoader, appManager));
    }

    /**
     * The first injection triggers creation of the model, view and presenter through
     * presenter.get().
     */
    private WebViewActivity injectActivity(WebViewActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(WebViewActivity activity) {
        injectActivity(activity);
    }

    /**
     * Adapts appComponent.g() to a Provider<Gson>. A null return fails with a NullPointerException
     * carrying the quoted message.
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
     * Same pattern, reading e() on every call. A null result is caught at get() time.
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
     * webViewModule() and appComponent() are both required before build(); the order does not
     * matter, and a repeated call keeps the latest value.
     */
    public static final class WebViewBuilder {
        private WebViewModule webViewModule;

        private a appComponent;

        private WebViewBuilder() {
        }

        public WebViewBuilder webViewModule(WebViewModule module) {
            // Rejects a null module immediately with a NullPointerException.
            this.webViewModule = Preconditions.checkNotNull(module);
            return this;
        }


        public WebViewBuilder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException naming the missing class if a setter was skipped. Every
         * call produces a new component with its own cached presenter.
         */
        public WebViewInjector build() {
            Preconditions.checkBuilderRequirement(webViewModule, WebViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new WebViewComponent(
                    webViewModule, appComponent);
        }
    }
}
