/*
 * Assembles TransRecordsActivity's AddTransRecordsPresenter from a TransRecordsModule2 and
 * appComponent and gives it to ActivityInjector. Callers use builder(), appComponent() and
 * transRecordsModule() in either order, then build(), then inject(). The constructor only links
 * providers, so appComponent getters are called only inside get().
 */
package com.melsalia.booknovel.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di.module.TransRecordsModule2;
import com.melsalia.booknovel.mvp.activity.TransRecordsActivity;
import com.melsalia.booknovel.mvp.contract.XxeeTransRecordsContract;
import com.melsalia.booknovel.mvp.model.TransRecordsModel;
import com.melsalia.booknovel.mvp.model.TransRecordsModelFactory;
import com.melsalia.booknovel.mvp.presenter.AddTransRecordsPresenter;
import com.melsalia.booknovel.mvp.presenter.AddTransRecordsPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of TransRecordsActivity from a TransRecordsModule2 and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class TransRecordsComponent {
    /**
     * NullPointerException message used by checkNotNull in the lambdas below.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AddTransRecordsPresenter> presenter;

    /**
     * Private; the Builder guarantees both arguments are non-null before this runs.
     */
    private TransRecordsComponent(TransRecordsModule2 module, a appComponent) {
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // DoubleCheck builds TransRecordsModel on its first get() under a lock and returns it
        // thereafter. It is declared before contractModel, which captures it.
        Provider<TransRecordsModel> model = DoubleCheck.provider(TransRecordsModelFactory.create(repositoryManager, gson, application));
        // No cache here: module.provideModel runs on each get(), handed the one cached model.
        Provider<XxeeTransRecordsContract.Model> contractModel = () -> module.provideModel(model.get());
        // provideView is called anew on every get().
        Provider<XxeeTransRecordsContract.View> contractView = module::provideView;
        // Assigned after all its inputs exist; once a get() succeeds, the same presenter is
        // returned for this component.
        this.presenter = DoubleCheck.provider(AddTransRecordsPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Injecting two TransRecordsActivity instances from one component, for example, gives both the
     * same presenter.
     */
    public void inject(TransRecordsActivity view) {
        ActivityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private TransRecordsModule2 module;

        private a appComponent;

        private Builder() {
        }

        public Builder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null is rejected at once, and a second call replaces the first.
         */
        public Builder transRecordsModule(TransRecordsModule2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Every call makes an independent component with its own cached model and presenter.
         */
        public TransRecordsComponent build() {
            // Checked before appComponent, so when both are missing the IllegalStateException
            // names TransRecordsModule2.
            Preconditions.checkBuilderRequirement(module, TransRecordsModule2.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new TransRecordsComponent(module, appComponent);
        }
    }
}
