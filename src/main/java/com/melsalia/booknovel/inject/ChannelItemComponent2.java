/*
 * Wires QrChannelItemFragment's presenter. The constructor wraps six app-component getters in lazy
 * null-checked providers, uses three of them to build one cached UuChannelItemModel, and exposes
 * the module's model and view as contract providers. It then gives all of these to one cached
 * AgChannelItemPresenter. inject() passes that presenter, together with the fragment, to
 * BookCityInjector. Components are made only through Builder.build(), which needs both the module
 * and the app component.
 */
package com.melsalia.booknovel.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.BookCityInjector;
import com.melsalia.booknovel.di3.ChannelItemModule;
import com.melsalia.booknovel.mvp.contract.XxgChannelItemContract;
import com.melsalia.booknovel.mvp.fragment.QrChannelItemFragment;
import com.melsalia.booknovel.mvp.model.UuChannelItemModel;
import com.melsalia.booknovel.mvp.model.UuChannelItemModelFactory;
import com.melsalia.booknovel.mvp.presenter.AgChannelItemPresenter;
import com.melsalia.booknovel.mvp.presenter.AgChannelItemPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of QrChannelItemFragment from a ChannelItemModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class ChannelItemComponent2 implements ChannelItemComponent {
    /**
     * Message for the NullPointerException raised by each app-level provider below when its getter
     * yields null.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AgChannelItemPresenter> presenter;

    private ChannelItemComponent2(ChannelItemModule module, a appComponent) {
        // The lambda defers the getter call to each get(), so the constructor touches no
        // app-component method and a null is detected only on use.
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // Wrapped in DoubleCheck, the model factory runs on the first get() only; every later read
        // returns the same UuChannelItemModel.
        Provider<UuChannelItemModel> model = DoubleCheck.provider(UuChannelItemModelFactory.create(repositoryManager, gson, application));
        // Goes through the module on every call, yet always over the single cached model above.
        Provider<XxgChannelItemContract.Model> contractModel = () -> module.provideModel(model.get());
        // The module's view is read lazily, whenever the presenter factory asks.
        Provider<XxgChannelItemContract.View> contractView = module::provideView;
        // DoubleCheck keeps the first presenter built, so repeated inject calls on this component
        // hand out one presenter instance.
        this.presenter = DoubleCheck.provider(AgChannelItemPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(QrChannelItemFragment view) {
        // The first call triggers construction of the presenter and its model. Any later fragment
        // injected through this same component shares them.
        BookCityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private ChannelItemModule module;

        private a appComponent;

        private Builder() {
        }

        public Builder appComponent(a appComponent) {
            // Null is refused right away rather than at build(). Calling this again overwrites the
            // previous component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder channelItemModule(ChannelItemModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ChannelItemComponent build() {
            // The module requirement is checked first, so with both missing the error names
            // ChannelItemModule.
            Preconditions.checkBuilderRequirement(module, ChannelItemModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new ChannelItemComponent2(module, appComponent);
        }
    }
}
