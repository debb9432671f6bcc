/*
 * Produces the web-view contract model. Each get() obtains a WebViewModel from modelProvider,
 * passes it through WebViewModule.provideModel, and refuses a null result. The factory keeps no
 * instance, so sharing between calls depends on the provider given to it.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxuuWebViewContract;
import com.melsalia.booknovel.mvp.model.WebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides WebViewModule's contract model from the WebViewModel provider.
 */
public final class WebViewModelFactory implements Factory<XxuuWebViewContract.Model> {
    private final WebViewModule module;

    private final Provider<WebViewModel> modelProvider;

    public WebViewModelFactory(WebViewModule module, Provider<WebViewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxuuWebViewContract.Model get() {
        // The provider is read before the module. A null outcome throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebViewModelFactory create(WebViewModule module, Provider<WebViewModel> modelProvider) {
        return new WebViewModelFactory(module, modelProvider);
    }
}
