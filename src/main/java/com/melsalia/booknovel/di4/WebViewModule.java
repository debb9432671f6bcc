package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxuuWebViewContract;
import com.melsalia.booknovel.mvp.model.WebViewModel;

/**
 * Supplies WebViewActivity's contract view and its model, WebViewModel, to the WebView component.
 */
public class WebViewModule {
    private final XxuuWebViewContract.View view;

    /**
     * The view is fixed at construction and is not checked for null here.
     */
    public WebViewModule(XxuuWebViewContract.View view) {
        this.view = view;
    }

    public XxuuWebViewContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract model.
     */
    public XxuuWebViewContract.Model provideModel(WebViewModel model) {
        return model;
    }
}
