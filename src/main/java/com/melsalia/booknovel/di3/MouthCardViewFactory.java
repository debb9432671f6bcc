/*
 * Wraps MouthCardModule's view as a Dagger Factory.
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxpMouthCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides MouthCardModule's contract view.
 */
public final class MouthCardViewFactory implements Factory<XxpMouthCardContract.View> {
    private final MouthCardModule module;

    public MouthCardViewFactory(MouthCardModule module) {
        this.module = module;
    }

    @Override
    public XxpMouthCardContract.View get() {
        // Returns the view given to MouthCardModule's constructor on every call; if that was null,
        // each call throws a NullPointerException carrying this message instead.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MouthCardViewFactory create(MouthCardModule module) {
        return new MouthCardViewFactory(module);
    }
}
