package com.melsalia.booknovel.di;

import com.melsalia.booknovel.mvp.activity.WebViewActivity;

/**
 * Injection target for WebViewActivity; implemented by WebViewComponent.
 */
public interface WebViewInjector {
    /**
     * Injects the implementing component's bindings into the given activity instance.
     */
    void inject(WebViewActivity activity);
}
