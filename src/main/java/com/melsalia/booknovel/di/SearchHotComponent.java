/*
 * Connects SearchHotActivity to an AySearchHotPresenter. The Builder takes a SearchHotModule and
 * appComponent, the private constructor turns them into providers, and inject() fetches the
 * presenter and hands it to ActivityInjector. The constructor calls no appComponent getter; each
 * waits in its lambda for get().
 */
package com.melsalia.booknovel.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di4.SearchHotModule;
import com.melsalia.booknovel.mvp.activity.SearchHotActivity;
import com.melsalia.booknovel.mvp.contract.XxzSearchHotContract;
import com.melsalia.booknovel.mvp.model.BbSearchHotModel;
import com.melsalia.booknovel.mvp.model.BbSearchHotModelFactory;
import com.melsalia.booknovel.mvp.presenter.AySearchHotPresenter;
import com.melsalia.booknovel.mvp.presenter.SearchHotPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of SearchHotActivity from a SearchHotModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class SearchHotComponent {
    /**
     * Message attached to the NullPointerException when appComponent returns null for a provider.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AySearchHotPresenter> presenter;

    /**
     * Only build() calls this, so module and appComponent are never null here.
     */
    private SearchHotComponent(SearchHotModule module, a appComponent) {
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // Declared ahead of contractModel, whose lambda captures it; DoubleCheck ensures one
        // BbSearchHotModel per component even under concurrent first calls.
        Provider<BbSearchHotModel> model = DoubleCheck.provider(BbSearchHotModelFactory.create(repositoryManager, gson, application));
        // Stores nothing; module.provideModel runs on each get() with the cached model.
        Provider<XxzSearchHotContract.Model> contractModel = () -> module.provideModel(model.get());
        // Method reference: provideView is called anew on each get().
        Provider<XxzSearchHotContract.View> contractView = module::provideView;
        // After its first successful get(), later calls return that same presenter without
        // rebuilding.
        this.presenter = DoubleCheck.provider(SearchHotPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Two SearchHotActivity instances injected from one component share one presenter.
     */
    public void inject(SearchHotActivity view) {
        ActivityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private SearchHotModule module;

        private a appComponent;

        private Builder() {
        }

        /**
         * Null fails at once with NullPointerException; a later call overwrites the earlier value.
         */
        public Builder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder searchHotModule(SearchHotModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Each call returns a new component with its own model and presenter.
         */
        public SearchHotComponent build() {
            // Runs first, so if neither value was set the IllegalStateException names
            // SearchHotModule.
            Preconditions.checkBuilderRequirement(module, SearchHotModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new SearchHotComponent(module, appComponent);
        }
    }
}
