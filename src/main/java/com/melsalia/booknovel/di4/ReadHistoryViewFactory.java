/*
 * Serves the view that a ReadHistoryModule was built with. Each get() reads it afresh, and a null
 * view is rejected.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxsReadHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ReadHistoryModule's contract view.
 */
public final class ReadHistoryViewFactory implements Factory<XxsReadHistoryContract.View> {
    private final ReadHistoryModule module;

    public ReadHistoryViewFactory(ReadHistoryModule module) {
        this.module = module;
    }

    @Override
    public XxsReadHistoryContract.View get() {
        // Preconditions throws NullPointerException with this text when provideView() yields null,
        // so callers get either a view or an exception.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReadHistoryViewFactory create(ReadHistoryModule module) {
        return new ReadHistoryViewFactory(module);
    }
}
