/*
 * Wires ChannelsActivity's presenter. The constructor builds six lazy providers over app-component
 * getters, each rejecting null, and combines three of them into one cached IiChannelsModel. It
 * adapts the module's model and view into contract providers and passes them, with the other app
 * providers, to one cached AhChannelsPresenter. inject() hands that presenter and the activity to
 * ActivityInjector. Only Builder.build() creates a component, and it requires both the module and
 * the app component.
 */
package com.melsalia.booknovel.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.melsalia.booknovel.app.ActivityInjector;
import com.melsalia.booknovel.di3.ChannelsModule;
import com.melsalia.booknovel.mvp.activity.ChannelsActivity;
import com.melsalia.booknovel.mvp.contract.XxhChannelsContract;
import com.melsalia.booknovel.mvp.model.IiChannelsModel;
import com.melsalia.booknovel.mvp.model.IiChannelsModelFactory;
import com.melsalia.booknovel.mvp.presenter.AhChannelsPresenter;
import com.melsalia.booknovel.mvp.presenter.AhChannelsPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph of ChannelsActivity from a ChannelsModule and the app component, and injects it.
 * The model and the presenter are made once per component; the app-level providers
 * read the app component again on every get() and reject null.
 */
public final class ChannelsComponent2 implements ChannelsComponent {
    /**
     * Message for the NullPointerException thrown when any app-component getter below returns
     * null.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<AhChannelsPresenter> presenter;

    private ChannelsComponent2(ChannelsModule module, a appComponent) {
        // Calling the getter inside the lambda means it runs on every get(), not during
        // construction. A null therefore appears only once that provider is used.
        Provider<k> repositoryManager = () -> Preconditions.checkNotNull(appComponent.e(), NON_NULL);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.g(), NON_NULL);
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.a(), NON_NULL);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(appComponent.h(), NON_NULL);
        Provider<b> imageLoader = () -> Preconditions.checkNotNull(appComponent.i(), NON_NULL);
        Provider<f_2> appManager = () -> Preconditions.checkNotNull(appComponent.c(), NON_NULL);
        // DoubleCheck runs the model factory a single time, on first use, and returns that
        // IiChannelsModel for the life of this component.
        Provider<IiChannelsModel> model = DoubleCheck.provider(IiChannelsModelFactory.create(repositoryManager, gson, application));
        // The module is asked on each call, but the model passed to it is always the one cached
        // instance.
        Provider<XxhChannelsContract.Model> contractModel = () -> module.provideModel(model.get());
        // Reads the module's view lazily, each time the presenter factory requests it.
        Provider<XxhChannelsContract.View> contractView = module::provideView;
        // DoubleCheck caches the first presenter, so every inject through this component gets the
        // same one.
        this.presenter = DoubleCheck.provider(AhChannelsPresenterFactory.create(contractModel, contractView,
                errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChannelsActivity view) {
        // Building happens on the first call only. Injecting another activity with this same
        // component reuses the presenter and its model.
        ActivityInjector.injectPresenter(view, presenter.get());
    }

    /**
     * Both setters reject null; build() fails if either was never called.
     */
    public static final class Builder {
        private ChannelsModule module;

        private a appComponent;

        private Builder() {
        }

        public Builder appComponent(a appComponent) {
            // A null argument fails here instead of at build(). A repeat call replaces the earlier
            // value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder channelsModule(ChannelsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ChannelsComponent build() {
            // The module is checked before the app component, so when both are absent the error
            // names ChannelsModule.
            Preconditions.checkBuilderRequirement(module, ChannelsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a.class);
            return new ChannelsComponent2(module, appComponent);
        }
    }
}
