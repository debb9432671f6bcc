/*
 * Creates LoginActivity's presenter through a chain of providers and exposes it through the
 * LoginComponent interface, which inject() implements. The Builder must receive a LoginModule and
 * appComponent before build(). The constructor only sets up lambdas and DoubleCheck wrappers, so
 * no appComponent getter is called until a provider's get() runs.
 */
package com.melsalia.booknovel.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di2.LoginComponent;
import com.melsalia.booknovel.di3.LoginModule;
import com.melsalia.booknovel.mvp.activity.LoginActivity;
import com.melsalia.booknovel.mvp.contract.XxlLoginContract;
import com.melsalia.booknovel.mvp.model.SsLoginModel;
import com.melsalia.booknovel.mvp.model.SsLoginModelFactory;
import com.melsalia.booknovel.mvp.presenter.AlLoginPresenter;
import com.melsalia.booknovel.mvp.presenter.LoginPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of LoginActivity from a LoginModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Text of the NullPointerException thrown when an appComponent getter returns null inside one
     * of the lambdas below.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AlLoginPresenter> presenter;

    private DaggerLoginComponent(LoginModule module, a appComponent) {
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // Wrapped in DoubleCheck so SsLoginModel is made once even if the first get() calls race.
        // The contractModel lambda below captures it, so it must come first.
        Provider<SsLoginModel> model = DoubleCheck.provider(SsLoginModelFactory.create(repositoryManager, gson, application));
        // Unlike model, this provider keeps nothing: each get() asks module.provideModel again,
        // passing the same SsLoginModel.
        Provider<XxlLoginContract.Model> contractModel = () -> module.provideModel(model.get());
        Provider<XxlLoginContract.View> contractView = module::provideView;
        // Assigned last since it takes the six providers listed and, through contractModel, the
        // cached model.
        this.presenter = DoubleCheck.provider(LoginPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LoginActivity view) {
        // After the first call the same AlLoginPresenter comes back, so two LoginActivity
        // instances injected from one component share it.
        ActivityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private LoginModule module;

        private a appComponent;

        private Builder() {
        }

        /**
         * Last call wins; a null argument fails here with NullPointerException instead of at
         * build().
         */
        public Builder setAppComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(LoginModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Returns the interface type, so callers see only inject(LoginActivity); each call builds
         * an independent graph.
         */
        public LoginComponent build() {
            Preconditions.checkBuilderRequirement(module, LoginModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new DaggerLoginComponent(module, appComponent);
        }
    }
}
