package com.melsalia.booknovel.inject;

import android.app.Application;

import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di3.RecommendModule;
import com.melsalia.booknovel.mvp.activity.RecommendActivity;
import com.melsalia.booknovel.mvp.contract.XxxRecommendContract;
import com.melsalia.booknovel.mvp.model.RecommendModel;
import com.melsalia.booknovel.mvp.presenter.AxRecommendPresenter;
import com.melsalia.booknovel.mvp.presenter.AxRecommendPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of RecommendActivity from a RecommendModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null. RecommendModel has no factory:
 * it is built from the repository manager alone, the only thing it uses.
 */
public final class DaggerRecommendComponent implements RecommendComponent {
    /**
     * Message of the NullPointerException thrown when an app component getter returns null.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AxRecommendPresenter> presenter;

    private DaggerRecommendComponent(RecommendModule module, a appComponent) {
        // Not cached: every get() calls appComponent again, so a null there surfaces only at first
        // use.
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // repositoryManager is read once, when the model is first needed; DoubleCheck returns the
        // same model afterwards, across threads too.
        Provider<RecommendModel> model = DoubleCheck.provider(() -> new RecommendModel(repositoryManager.get()));
        // provideModel runs on every get(), always with the one cached model.
        Provider<XxxRecommendContract.Model> contractModel = () -> module.provideModel(model.get());
        // Unscoped: each get() asks the module for the view again.
        Provider<XxxRecommendContract.View> contractView = module::provideView;
        // Built on the first inject(); later inject() calls reuse this presenter.
        this.presenter = DoubleCheck.provider(AxRecommendPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RecommendActivity view) {
        ActivityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private RecommendModule module;

        private a appComponent;

        private Builder() {
        }

        public Builder appComponent(a appComponent) {
            // A second call replaces the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder recommendModule(RecommendModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RecommendComponent build() {
            // Throws IllegalStateException naming the first requirement never set.
            Preconditions.checkBuilderRequirement(module, RecommendModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new DaggerRecommendComponent(module, appComponent);
        }
    }
}
