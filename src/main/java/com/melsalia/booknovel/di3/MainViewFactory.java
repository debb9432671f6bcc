/*
 * Dagger Factory handing out the view stored in MainModule.
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxnMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides MainModule's contract view.
 */
public final class MainViewFactory implements Factory<XxnMainContract.View> {
    private final MainModule module;

    public MainViewFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public XxnMainContract.View get() {
        // Throws a NullPointerException with this message, rather than returning null, when
        // MainModule was built with a null view; otherwise always returns the same view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainViewFactory create(MainModule module) {
        return new MainViewFactory(module);
    }
}
