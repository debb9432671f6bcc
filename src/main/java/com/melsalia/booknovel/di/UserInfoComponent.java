/*
 * Supplies a presenter to a UserInfoActivity built from a UserInfoModule and an app component of
 * type a. UserInfoBuilder requires both before build() will construct the component. initialize()
 * chains the providers so that app-level values produce UserInfoModel, the module adapts that
 * model into the contract model and supplies the contract view, and the presenter factory combines
 * those with further app-level values. inject() hands the presenter to ActivityInjector. Only the
 * model, contract model, view and presenter are cached per component; the remaining providers
 * re-query the app component on every get().
 */
package com.melsalia.booknovel.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di4.UserInfoModelFactory;
import com.melsalia.booknovel.di4.UserInfoModule;
import com.melsalia.booknovel.di4.UserInfoViewFactory;
import com.melsalia.booknovel.mvp.activity.UserInfoActivity;
import com.melsalia.booknovel.mvp.contract.XxttUserInfoContract;
import com.melsalia.booknovel.mvp.model.UserInfoModel;
import com.melsalia.booknovel.mvp.model.UserInfoModelProvider;
import com.melsalia.booknovel.mvp.presenter.AeeUserInfoPresenter;
import com.melsalia.booknovel.mvp.presenter.AeeUserInfoPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoComponent implements UserInfoInjector {
    /**
     * Like the other non-DoubleCheck fields, this provider stores nothing; every get() reaches
     * back to the app component.
     */
    private Provider<com.jess.arms.c.k> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Cached through DoubleCheck, so the first get() creates the model and later calls on this
     * component reuse it.
     */
    private Provider<UserInfoModel> userInfoModel;

    private Provider<XxttUserInfoContract.Model> contractModel;

    private Provider<XxttUserInfoContract.View> contractView;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<b> imageLoader;

    private Provider<com.jess.arms.c.f_2> appManager;

    /**
     * Memoized for this component. All activities injected through one component instance share
     * the same presenter.
     */
    private Provider<AeeUserInfoPresenter> presenter;

    /**
     * Reachable only through UserInfoBuilder.build(), so both arguments have already passed the
     * null checks.
     */
    private UserInfoComponent(UserInfoModule userInfoModuleParam, a appComponentParam) {
        initialize(userInfoModuleParam, appComponentParam);
    }

    public static UserInfoBuilder builder() {
        return new UserInfoBuilder();
    }

    /**
     * Each create() call takes the provider values as they stand at that moment. The assignments
     * must therefore stay in dependency order: contractModel needs userInfoModel first, and the
     * presenter needs every provider above it. No object is created until a get() call.
     */
    private void initialize(final UserInfoModule userInfoModuleParam,
                            final a appComponentParam) {
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.userInfoModel = DoubleCheck.provider(UserInfoModelProvider.create(repositoryManager, gson, application));
        this.contractModel = DoubleCheck.provider(UserInfoModelFactory.create(userInfoModuleParam, userInfoModel));
        this.contractView = DoubleCheck.provider(UserInfoViewFactory.create(userInfoModuleParam));
        this.errorHandler = new ErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        // The presenter factory receives six providers in this order; contractModel and
        // contractView are the module-derived links, and the rest come from the app component.
        this.presenter = DoubleCheck.provider(AeeUserInfoPresenterFactory.create(contractModel, contractView, errorHandler, application, imageLoader, appManager));
    }

    /**
     * Calling presenter.get() here is what finally instantiates the model, view and presenter on
     * the first injection.
     */
    private UserInfoActivity injectActivity(UserInfoActivity instance) {
        ActivityInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(UserInfoActivity activity) {
        injectActivity(activity);
    }

    /**
     * Wraps appComponent.g() as a Provider<Gson>. A null from that call throws a
     * NullPointerException carrying the quoted message.
     */
    private static final class GsonProvider implements Provider<Gson> {
        private final a appComponent;

        GsonProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.g();
            return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final a appComponent;

        ApplicationProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.a();
            return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class RepositoryManagerProvider implements Provider<com.jess.arms.c.k> {
        private final a appComponent;

        RepositoryManagerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            com.jess.arms.c.k rm = appComponent.e();
            return Preconditions.checkNotNull(rm, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class AppManagerProvider implements Provider<com.jess.arms.c.f_2> {
        private final a appComponent;

        AppManagerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            com.jess.arms.c.f_2 manager = appComponent.c();
            return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads i() on each get() without caching and fails at get() time if the result is null.
     */
    private static final class ImageLoaderProvider implements Provider<b> {
        private final a appComponent;

        ImageLoaderProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public b get() {
            b imageLoader = appComponent.i();
            return Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a appComponent;

        ErrorHandlerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.h();
            return Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * userInfoModule() and appComponent() may be called in either order, but both are needed
     * before build(). Repeated calls overwrite the earlier value.
     */
    public static final class UserInfoBuilder {
        private UserInfoModule userInfoModule;

        private a appComponent;

        private UserInfoBuilder() {
        }

        public UserInfoBuilder userInfoModule(UserInfoModule module) {
            // Fails fast with a NullPointerException for a null module.
            this.userInfoModule = Preconditions.checkNotNull(module);
            return this;
        }


        public UserInfoBuilder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException naming the class of whichever input was never set. Every
         * call yields a fresh component with its own cached presenter.
         */
        public UserInfoInjector build() {
            Preconditions.checkBuilderRequirement(userInfoModule, UserInfoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new UserInfoComponent(
                    userInfoModule, appComponent);
        }
    }
}
