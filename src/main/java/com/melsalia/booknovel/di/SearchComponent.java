/*
 * Injects SearchActivity with an AzSearchPresenter. The Builder gathers a SearchModule and
 * appComponent, and build() validates them and runs the private constructor, which links lazy
 * providers. inject() passes the resulting presenter to ActivityInjector. Model and presenter are
 * created on demand through DoubleCheck, not during build().
 */
package com.melsalia.booknovel.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di4.SearchModule;
import com.melsalia.booknovel.mvp.activity.SearchActivity;
import com.melsalia.booknovel.mvp.contract.XxySearchContract;
import com.melsalia.booknovel.mvp.model.NnSearchModel;
import com.melsalia.booknovel.mvp.model.NnSearchModelFactory;
import com.melsalia.booknovel.mvp.presenter.AzSearchPresenter;
import com.melsalia.booknovel.mvp.presenter.SearchPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of SearchActivity from a SearchModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class SearchComponent {
    /**
     * Passed to checkNotNull as the message when an appComponent getter returns null.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AzSearchPresenter> presenter;

    private SearchComponent(SearchModule module, a appComponent) {
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // DoubleCheck makes NnSearchModel on the first get() and returns that instance thereafter,
        // locking so racing first calls agree.
        Provider<NnSearchModel> model = DoubleCheck.provider(NnSearchModelFactory.create(repositoryManager, gson, application));
        // Each get() calls module.provideModel again; only the wrapped model is shared.
        Provider<XxySearchContract.Model> contractModel = () -> module.provideModel(model.get());
        // provideView is invoked on every get().
        Provider<XxySearchContract.View> contractView = module::provideView;
        // Needs every provider declared above, so it comes last; DoubleCheck caches the presenter
        // it yields.
        this.presenter = DoubleCheck.provider(SearchPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * For instance, injecting a recreated SearchActivity from the same component hands it the
     * presenter the first one got.
     */
    public void inject(SearchActivity view) {
        ActivityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private SearchModule module;

        private a appComponent;

        private Builder() {
        }

        public Builder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A repeated call replaces the module; null is rejected at once.
         */
        public Builder searchModule(SearchModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Each call yields a separate component with a fresh cached model and presenter.
         */
        public SearchComponent build() {
            // Checked before appComponent, so with neither set the IllegalStateException names
            // SearchModule.
            Preconditions.checkBuilderRequirement(module, SearchModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new SearchComponent(module, appComponent);
        }
    }
}
