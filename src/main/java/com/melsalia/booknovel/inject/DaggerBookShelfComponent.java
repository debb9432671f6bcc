/*
 * Gives a QeBookShelfFragment its presenter, delivered through BookCityInjector. The Builder
 * gathers the module and app component. build() rejects a missing one and runs the private
 * constructor, which only connects providers. When inject() first calls presenter.get(), the chain
 * fetches the app objects, builds the YyBookShelfModel once and wraps it via module.provideModel.
 * It also takes the view from module.provideView.
 */
package com.melsalia.booknovel.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.BookCityInjector;
import com.melsalia.booknovel.di3.BookShelfModule;
import com.melsalia.booknovel.mvp.contract.XxfBookShelfContract;
import com.melsalia.booknovel.mvp.fragment.QeBookShelfFragment;
import com.melsalia.booknovel.mvp.model.YyBookShelfModel;
import com.melsalia.booknovel.mvp.model.YyBookShelfModelFactory;
import com.melsalia.booknovel.mvp.presenter.AfBookShelfPresenter;
import com.melsalia.booknovel.mvp.presenter.AfBookShelfPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of QeBookShelfFragment from a BookShelfModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class DaggerBookShelfComponent implements BookShelfComponent {
    /**
     * Passed to checkNotNull in each app-level provider, so a null from appComponent throws a
     * NullPointerException at the moment of get().
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AfBookShelfPresenter> presenter;

    private DaggerBookShelfComponent(BookShelfModule module, a appComponent) {
        // Each lambda asks appComponent again on every call; the constructor itself calls none of
        // them.
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // The factory gets providers rather than resolved objects. DoubleCheck keeps the first
        // YyBookShelfModel, and every contractModel.get() reuses it.
        Provider<YyBookShelfModel> model = DoubleCheck.provider(YyBookShelfModelFactory.create(repositoryManager, gson, application));
        Provider<XxfBookShelfContract.Model> contractModel = () -> module.provideModel(model.get());
        // Resolved on each get() by calling module.provideView(), with no caching at this level.
        Provider<XxfBookShelfContract.View> contractView = module::provideView;
        // The only field kept. DoubleCheck means repeated inject() calls on this component share
        // one presenter, created the first time.
        this.presenter = DoubleCheck.provider(AfBookShelfPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(QeBookShelfFragment view) {
        // The first call creates the whole graph; any later call returns the same presenter.
        BookCityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private BookShelfModule module;

        private a appComponent;

        private Builder() {
        }

        public Builder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder bookShelfModule(BookShelfModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Checks the module first, so when both are unset the IllegalStateException names
         * BookShelfModule.
         */
        public BookShelfComponent build() {
            Preconditions.checkBuilderRequirement(module, BookShelfModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new DaggerBookShelfComponent(module, appComponent);
        }
    }
}
