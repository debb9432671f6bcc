/*
 * Gives MainActivity its presenter, built from a MainModule and a com.jess.arms.a.a.a component.
 * initialize wires only cached model and view providers. On each inject call, createPresenter
 * constructs a fresh AnMainPresenter from them, and injectPresenter then sets four more members
 * read straight from appComponent. For that later step the component keeps appComponent as a
 * field. It defines just three appComponent-backed Provider classes, all feeding the model
 * factory.
 */
package com.melsalia.booknovel.di2;

import android.app.Application;

import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di3.MainModelFactory;
import com.melsalia.booknovel.di3.MainModule;
import com.melsalia.booknovel.di3.MainViewFactory;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.contract.XxnMainContract;
import com.melsalia.booknovel.mvp.model.FfMainModel;
import com.melsalia.booknovel.mvp.presenter.AnMainPresenter;
import com.melsalia.booknovel.mvp.presenter.AnMainPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    private Provider<com.jess.arms.c.k> repositoryManager;

    private Provider<com.google.gson.Gson> gson;

    private Provider<Application> application;

    /**
     * The concrete model cached by DoubleCheck.provider. modelProvider wraps it, so every
     * presenter from this component shares one model instance.
     */
    private Provider<FfMainModel> mainModel;

    private Provider<XxnMainContract.Model> modelProvider;

    private Provider<XxnMainContract.View> viewProvider;

    /**
     * Kept because injectPresenter reads four values from it on every inject call, long after
     * initialize has finished.
     */
    private final com.jess.arms.a.a.a appComponent;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the presenter from the model and view, then fills the remaining members. Each call
     * yields a new presenter, while the model and view come from their DoubleCheck.provider-wrapped providers.
     */
    private AnMainPresenter createPresenter() {
        // Model and view go in as constructor arguments. The remaining members can only be set
        // once the instance exists, which is why injectPresenter runs second.
        AnMainPresenter anMainPresenter = AnMainPresenterFactory.newInstance(modelProvider.get(), viewProvider.get());
        injectPresenter(anMainPresenter);
        return anMainPresenter;
    }

    /**
     * Only the model chain and the view are wired here. The presenter's other members are not held
     * as providers; they are fetched in injectPresenter. Inner arguments are evaluated first, so
     * the three appComponent providers exist before the concrete model factory receives them.
     */
    private void initialize(final MainModule module, final com.jess.arms.a.a.a appComponent) {
        this.modelProvider = DoubleCheck.provider(MainModelFactory.create(module,
                this.mainModel = DoubleCheck.provider(com.melsalia.booknovel.mvp.model.MainModelFactory.create(
                        this.repositoryManager = new RepositoryManagerProvider(appComponent), this.gson = new GsonProvider(appComponent), this.application = new ApplicationProvider(appComponent)))));
        this.viewProvider = DoubleCheck.provider(MainViewFactory.create(module));
    }

    /**
     * Member injection runs after construction, in this order: error handler, application, image
     * loader, app manager. Each value is read from appComponent at this moment and passed through
     * Preconditions.checkNotNull with the non-null message.
     */
    private AnMainPresenter injectPresenter(AnMainPresenter instance) {
        // A null from any of these reads throws NullPointerException. Members set by earlier lines
        // stay set, but the exception escapes createPresenter, so the activity never receives that
        // presenter.
        com.melsalia.booknovel.mvp.presenter.AnMainPresenterInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method"));
        com.melsalia.booknovel.mvp.presenter.AnMainPresenterInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method"));
        com.melsalia.booknovel.mvp.presenter.AnMainPresenterInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.i(), "Cannot return null from a non-@Nullable component method"));
        com.melsalia.booknovel.mvp.presenter.AnMainPresenterInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private MainActivity injectActivity(MainActivity instance) {
        // A new presenter on each call. Two activities injected through one component get separate
        // presenters that share the same cached model and view.
        ActivityInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    @Override
    public void inject(MainActivity activity) {
        injectActivity(activity);
    }

    private DaggerMainComponent(MainModule module, com.jess.arms.a.a.a appComponent) {
        // Assigned before initialize. initialize uses its parameter, but injectPresenter later
        // relies on this field being set.
        this.appComponent = appComponent;
        initialize(module, appComponent);
    }

    /**
     * Setters null-check their argument immediately. build() catches setters that were never
     * called, so both checks must pass before a component exists.
     */
    public static final class Builder {
        private MainModule module;

        private com.jess.arms.a.a.a appComponent;

        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both inputs are checked by Preconditions.checkBuilderRequirement before construction, so a missing setter call stops
         * here.
         */
        public MainComponent build() {
            Preconditions.checkBuilderRequirement(module, MainModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a.class);
            return new DaggerMainComponent(module, appComponent);
        }

        public Builder setModule(MainModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}
    }

    /**
     * Not cached: get() calls appComponent.g() each time and throws with the fixed message on
     * null.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a appComponent;

        GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.e() anew per get(). It exists only to feed the concrete model factory.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.a() on each get(). Only the model factory uses it here, because
     * injectPresenter reads appComponent.a() directly.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a appComponent;

        ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
