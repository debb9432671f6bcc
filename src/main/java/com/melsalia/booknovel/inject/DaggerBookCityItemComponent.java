/*
 * Gives a QwBookCityItemFragment its presenter, handing it over through BookCityInjector rather
 * than ActivityInjector. The Builder uses setAppComponent and setModule, unlike the appComponent
 * and xxxModule setter names of the sibling components. Construction links providers only. The
 * first presenter.get() in inject() fetches the app objects and builds the WwBookCityItemModel. It
 * then passes that model through module.provideModel and asks module.provideView for the view.
 */
package com.melsalia.booknovel.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.BookCityInjector;
import com.melsalia.booknovel.di3.BookCityItemModule;
import com.melsalia.booknovel.mvp.contract.XxdBookCityItemContract;
import com.melsalia.booknovel.mvp.fragment.QwBookCityItemFragment;
import com.melsalia.booknovel.mvp.model.WwBookCityItemModel;
import com.melsalia.booknovel.mvp.model.WwBookCityItemModelFactory;
import com.melsalia.booknovel.mvp.presenter.AbBookCityItemPresenter;
import com.melsalia.booknovel.mvp.presenter.AbBookCityItemPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of QwBookCityItemFragment from a BookCityItemModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class DaggerBookCityItemComponent implements BookCityItemComponent {
    /**
     * Message for the null checks in the app-level providers. A null from appComponent fails at
     * get(), not when the component is built.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AbBookCityItemPresenter> presenter;

    private DaggerBookCityItemComponent(BookCityItemModule module, a appComponent) {
        // Every lambda calls its appComponent method afresh on each get(); none stores the result.
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // DoubleCheck returns the model from the first get() on every later get(). contractModel
        // therefore wraps the same WwBookCityItemModel each time.
        Provider<WwBookCityItemModel> model = DoubleCheck.provider(WwBookCityItemModelFactory.create(repositoryManager, gson, application));
        Provider<XxdBookCityItemContract.Model> contractModel = () -> module.provideModel(model.get());
        // Calls module.provideView() on every get(); nothing here keeps the returned view.
        Provider<XxdBookCityItemContract.View> contractView = module::provideView;
        // Held in the only field. Because of DoubleCheck, each inject() on this component hands
        // out one shared presenter, built on first use.
        this.presenter = DoubleCheck.provider(AbBookCityItemPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(QwBookCityItemFragment view) {
        // The first call builds the presenter and its model; later calls reuse them.
        BookCityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private BookCityItemModule module;

        private a appComponent;

        private Builder() {
        }

        public Builder setAppComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(BookCityItemModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component, so if neither setter ran, the
         * IllegalStateException names BookCityItemModule.
         */
        public BookCityItemComponent build() {
            Preconditions.checkBuilderRequirement(module, BookCityItemModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new DaggerBookCityItemComponent(module, appComponent);
        }
    }
}
