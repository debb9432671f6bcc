/*
 * Gives a BookDetailActivity its presenter. Callers set both inputs on the Builder, call build()
 * and then inject(). Construction only chains providers. The app component, the model and the
 * presenter are all first touched when inject() calls presenter.get(). From there the presenter
 * factory pulls contractModel, which runs the single cached RrBookDetailModel through
 * module.provideModel. It also pulls contractView, which defers to module.provideView.
 */
package com.melsalia.booknovel.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di3.BookDetailModule;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.contract.XxaBookDetailContract;
import com.melsalia.booknovel.mvp.model.RrBookDetailModel;
import com.melsalia.booknovel.mvp.model.RrBookDetailModelFactory;
import com.melsalia.booknovel.mvp.presenter.AdBookDetailPresenter;
import com.melsalia.booknovel.mvp.presenter.BookDetailPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of BookDetailActivity from a BookDetailModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class DaggerActivityComponent implements BookDetailComponent {
    /**
     * Used by every app-level provider, so a null from appComponent surfaces as a
     * NullPointerException at the first get() that needs it.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AdBookDetailPresenter> presenter;

    private DaggerActivityComponent(BookDetailModule module, a appComponent) {
        // Lambdas keep appComponent and query it only when called, never during construction.
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // The factory receives providers, not values. DoubleCheck then holds on to the first
        // RrBookDetailModel so later contractModel calls see the same instance.
        Provider<RrBookDetailModel> model = DoubleCheck.provider(RrBookDetailModelFactory.create(repositoryManager, gson, application));
        Provider<XxaBookDetailContract.Model> contractModel = () -> module.provideModel(model.get());
        // No caching here: each get() goes back to module.provideView().
        Provider<XxaBookDetailContract.View> contractView = module::provideView;
        // Wrapping in DoubleCheck makes repeated inject() calls on one component share a single
        // presenter. Only this provider is stored as a field.
        this.presenter = DoubleCheck.provider(BookDetailPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BookDetailActivity view) {
        // Triggers the lazy chain on the first call. Any later call, for the same or another
        // activity, gets the already built presenter.
        ActivityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private BookDetailModule module;

        private a appComponent;

        private Builder() {
        }

        public Builder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder bookDetailModule(BookDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Check order matters only for the message: with both inputs unset, the
         * IllegalStateException reports BookDetailModule.
         */
        public BookDetailComponent build() {
            Preconditions.checkBuilderRequirement(module, BookDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new DaggerActivityComponent(module, appComponent);
        }
    }
}
