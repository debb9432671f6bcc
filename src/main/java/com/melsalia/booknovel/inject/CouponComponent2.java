/*
 * Wires a CouponActivity to its presenter in three steps. Builder collects the module and the app
 * component, build() checks both and calls the private constructor, and inject() hands the
 * activity its presenter. The constructor only links providers together and fetches nothing. The
 * first presenter.get() inside inject() is what pulls every dependency. At that point
 * contractModel passes the cached OoCouponModel through module.provideModel, and contractView asks
 * the module for its view.
 */
package com.melsalia.booknovel.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di3.CouponModule;
import com.melsalia.booknovel.mvp.activity.CouponActivity;
import com.melsalia.booknovel.mvp.contract.XxiCouponContract;
import com.melsalia.booknovel.mvp.model.OoCouponModel;
import com.melsalia.booknovel.mvp.model.OoCouponModelFactory;
import com.melsalia.booknovel.mvp.presenter.AiCouponPresenter;
import com.melsalia.booknovel.mvp.presenter.AiCouponPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of CouponActivity from a CouponModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class CouponComponent2 implements CouponComponent {
    /**
     * Shared message for the app-level providers below. A null from appComponent then fails with a
     * NullPointerException at get() time, before it can reach the model or presenter factory.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AiCouponPresenter> presenter;

    private CouponComponent2(CouponModule module, a appComponent) {
        // The lambdas capture appComponent and call it lazily, so nothing is read from the app
        // component while the constructor runs.
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // Only the three providers are handed to the factory here. DoubleCheck keeps the first
        // model it gets, so every contractModel.get() wraps that same OoCouponModel.
        Provider<OoCouponModel> model = DoubleCheck.provider(OoCouponModelFactory.create(repositoryManager, gson, application));
        Provider<XxiCouponContract.Model> contractModel = () -> module.provideModel(model.get());
        // Each get() calls module.provideView() again; the result is not cached at this level.
        Provider<XxiCouponContract.View> contractView = module::provideView;
        // The presenter is the only field kept, and the locals above are reachable only through
        // it. A second inject() on one component therefore reuses one presenter and one model.
        this.presenter = DoubleCheck.provider(AiCouponPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CouponActivity view) {
        // The first call builds the whole chain. Later calls on the same component, even for
        // another activity, receive the same presenter instance.
        ActivityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private CouponModule module;

        private a appComponent;

        private Builder() {
        }

        public Builder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder couponModule(CouponModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public CouponComponent build() {
            // The module is checked first, so when both are missing the IllegalStateException
            // names CouponModule.
            Preconditions.checkBuilderRequirement(module, CouponModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new CouponComponent2(module, appComponent);
        }
    }
}
