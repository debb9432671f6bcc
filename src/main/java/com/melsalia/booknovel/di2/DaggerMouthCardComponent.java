/*
 * Gives MouthCardActivity its presenter, built from a MouthCardModule and a com.jess.arms.a.a.a
 * component. Builder gathers both inputs, and build() runs the constructor, whose single
 * initialize call creates every provider. Six Provider classes each fetch one value from
 * appComponent per get(). Three of them feed the model factories, and four go to the presenter
 * factory together with the model and view. The model, view and presenter are cached by
 * DoubleCheck.provider, so inject always delivers the same presenter through ActivityInjector.
 */
package com.melsalia.booknovel.di2;

import android.app.Application;

import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di3.MouthCardModelFactory;
import com.melsalia.booknovel.di3.MouthCardModule;
import com.melsalia.booknovel.di3.MouthCardViewFactory;
import com.melsalia.booknovel.mvp.activity.MouthCardActivity;
import com.melsalia.booknovel.mvp.contract.XxpMouthCardContract;
import com.melsalia.booknovel.mvp.model.HhMouthCardModel;
import com.melsalia.booknovel.mvp.presenter.ApMouthCardPresenter;
import com.melsalia.booknovel.mvp.presenter.ApMouthCardPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMouthCardComponent implements MouthCardComponent {
    private Provider<com.jess.arms.c.k> repositoryManager;

    private Provider<com.google.gson.Gson> gson;

    private Provider<Application> application;

    /**
     * The concrete model, cached so that modelProvider, which wraps it through the module's
     * factory, yields one model per component.
     */
    private Provider<HhMouthCardModel> mouthCardModel;

    private Provider<XxpMouthCardContract.Model> modelProvider;

    /**
     * Built from the module alone, with no appComponent input, and cached so the presenter always
     * sees the same view object.
     */
    private Provider<XxpMouthCardContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<com.jess.arms.b.e.b> imageLoader;

    private Provider<com.jess.arms.c.f_2> appManager;

    /**
     * Holds at most one presenter per component instance. Repeated inject calls reuse it rather
     * than building another.
     */
    private Provider<ApMouthCardPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. The nested call on the first statement assigns repositoryManager, gson and
     * application while evaluating its arguments, and application is needed again by the presenter
     * factory. The view and the remaining appComponent providers come next, and the presenter is
     * wired last from six fields.
     */
    private void initialize(final MouthCardModule module, final com.jess.arms.a.a.a appComponent) {
        this.modelProvider = DoubleCheck.provider(MouthCardModelFactory.create(module,
                this.mouthCardModel = DoubleCheck.provider(com.melsalia.booknovel.mvp.model.MouthCardModelFactory.create(
                        this.repositoryManager = new RepositoryManagerProvider(appComponent), this.gson = new GsonProvider(appComponent), this.application = new ApplicationProvider(appComponent)))));
        this.viewProvider = DoubleCheck.provider(MouthCardViewFactory.create(module));
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // Every argument must already be assigned at this point, so this stays the final statement
        // of initialize.
        this.presenterProvider = DoubleCheck.provider(ApMouthCardPresenterFactory.create(modelProvider, viewProvider, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The presenter is taken from presenterProvider, so all injections through this component pass
     * the same DoubleCheck.provider wrapper.
     */
    private MouthCardActivity injectActivity(MouthCardActivity instance) {
        ActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MouthCardActivity activity) {
        injectActivity(activity);
    }

    /**
     * Private; only Builder.build() calls it, after both requirements have passed.
     */
    private DaggerMouthCardComponent(MouthCardModule module, com.jess.arms.a.a.a appComponent) {
        initialize(module, appComponent);
    }

    /**
     * A setter rejects null immediately, and build() rejects a setter that was never called.
     * Either check failing leaves no component built.
     */
    public static final class Builder {
        private MouthCardModule module;

        private com.jess.arms.a.a.a appComponent;

        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * module and appComponent are each checked by Preconditions.checkBuilderRequirement, so a missing input stops the call
         * before construction.
         */
        public MouthCardComponent build() {
            Preconditions.checkBuilderRequirement(module, MouthCardModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a.class);
            return new DaggerMouthCardComponent(module, appComponent);
        }

        public Builder setModule(MouthCardModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}
    }

    /**
     * Not cached: get() calls appComponent.c() each time and throws NullPointerException with the
     * fixed message on null.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a appComponent;

        AppManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.i() anew per get() and applies the same null check before the value
     * reaches the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.b> {
        private final com.jess.arms.a.a.a appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.b get() {
            return Preconditions.checkNotNull(appComponent.i(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches appComponent.h() on every get(). A null stops presenter creation with
     * NullPointerException.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds both the concrete model factory and the presenter factory, so a null from
     * appComponent.a() can fail either one.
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

    /**
     * Used only by the concrete model factory. It reads appComponent.g() on each call and throws
     * if the value is null.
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
     * Reads appComponent.e() per get() for the concrete model factory, under the same non-null
     * requirement as the other providers.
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
}
