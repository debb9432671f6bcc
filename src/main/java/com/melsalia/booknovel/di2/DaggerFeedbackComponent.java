/*
 * Builder collects a FeedbackModule and an appComponent, the private constructor wraps them in
 * providers, and inject() hands FeedbackActivity its presenter through ActivityInjector. The
 * constructor only stores lambdas and DoubleCheck wrappers, so the appComponent calls set up here
 * run when objects are requested, not during build().
 */
package com.melsalia.booknovel.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di3.FeedbackModule;
import com.melsalia.booknovel.mvp.activity.FeedbackActivity;
import com.melsalia.booknovel.mvp.contract.XxkFeedbackContract;
import com.melsalia.booknovel.mvp.model.AaFeedbackModel;
import com.melsalia.booknovel.mvp.model.AaFeedbackModelFactory;
import com.melsalia.booknovel.mvp.presenter.AkFeedbackPresenter;
import com.melsalia.booknovel.mvp.presenter.AkFeedbackPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of FeedbackActivity from a FeedbackModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AkFeedbackPresenter> presenter;

    private DaggerFeedbackComponent(FeedbackModule module, a appComponent) {
        // A null from any of these lambdas throws a NullPointerException carrying NON_NULL, from
        // whichever get() first needs that value.
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // Wrapping in DoubleCheck means contractModel below always passes the same AaFeedbackModel
        // to the module, however often the presenter factory asks.
        Provider<AaFeedbackModel> model = DoubleCheck.provider(AaFeedbackModelFactory.create(repositoryManager, gson, application));
        // FeedbackModule.provideModel returns its argument, so this yields the cached model itself
        // and adds no null check of its own.
        Provider<XxkFeedbackContract.Model> contractModel = () -> module.provideModel(model.get());
        // Reads the view that was given to FeedbackModule's constructor.
        Provider<XxkFeedbackContract.View> contractView = module::provideView;
        this.presenter = DoubleCheck.provider(AkFeedbackPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FeedbackActivity view) {
        // Any null-check failure from the app-level lambdas reached while building the presenter
        // is thrown from this call.
        ActivityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private FeedbackModule module;

        private a appComponent;

        private Builder() {
        }

        public Builder appComponent(a appComponent) {
            // Null is rejected at the setter, so build() only has to detect a setter that was
            // never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder feedbackModule(FeedbackModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FeedbackComponent build() {
            // Order decides only which message appears: with neither value set, the FeedbackModule
            // check fails first.
            Preconditions.checkBuilderRequirement(module, FeedbackModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new DaggerFeedbackComponent(module, appComponent);
        }
    }
}
