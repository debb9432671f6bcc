package com.melsalia.booknovel.di.module;

import com.melsalia.booknovel.mvp.contract.XxwwSplashContract;
import com.melsalia.booknovel.mvp.model.SplashModel;

/**
 * Supplies SplashActivity's contract view and its model, SplashModel, to the Splash component.
 */
public class SplashModule {
    private final XxwwSplashContract.View view;

    /**
     * The view is kept as given; null is not rejected here, and provideView returns it unchanged.
     */
    public SplashModule(XxwwSplashContract.View view) {
        this.view = view;
    }

    public XxwwSplashContract.View provideView() {
        return view;
    }

    public XxwwSplashContract.Model provideModel(SplashModel model) {
        return model;
    }
}
