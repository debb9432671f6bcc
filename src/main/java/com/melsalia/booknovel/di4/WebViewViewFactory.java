/*
 * Serves the view held by a WebViewModule. Each get() reads it from the module again and never
 * returns null.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxuuWebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides WebViewModule's contract view.
 */
public final class WebViewViewFactory implements Factory<XxuuWebViewContract.View> {
    private final WebViewModule module;

    public WebViewViewFactory(WebViewModule module) {
        this.module = module;
    }

    @Override
    public XxuuWebViewContract.View get() {
        // When provideView() returns null, Preconditions throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebViewViewFactory create(WebViewModule module) {
        return new WebViewViewFactory(module);
    }
}
