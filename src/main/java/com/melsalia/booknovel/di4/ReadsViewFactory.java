/*
 * Serves the view held by a ReadsModule. get() consults the module on each call and never returns
 * null.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxuReadsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ReadsModule's contract view.
 */
public final class ReadsViewFactory implements Factory<XxuReadsContract.View> {
    private final ReadsModule module;

    public ReadsViewFactory(ReadsModule module) {
        this.module = module;
    }

    @Override
    public XxuReadsContract.View get() {
        // Preconditions turns a null from provideView() into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReadsViewFactory create(ReadsModule module) {
        return new ReadsViewFactory(module);
    }
}
