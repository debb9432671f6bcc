/*
 * Serves the contract view stored in a ReadLikeModule. Every get() calls provideView again, and a
 * null view is refused rather than returned.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxtReadLikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ReadLikeModule's contract view.
 */
public final class ReadLikeViewFactory implements Factory<XxtReadLikeContract.View> {
    private final ReadLikeModule module;

    public ReadLikeViewFactory(ReadLikeModule module) {
        this.module = module;
    }

    @Override
    public XxtReadLikeContract.View get() {
        // A null from provideView() makes Preconditions throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReadLikeViewFactory create(ReadLikeModule module) {
        return new ReadLikeViewFactory(module);
    }
}
