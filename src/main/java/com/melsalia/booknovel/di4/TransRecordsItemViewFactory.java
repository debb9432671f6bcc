/*
 * Serves the contract view stored in a TransRecordsItemModule. Each get() asks the module anew
 * instead of keeping its own copy, and a null view is not passed on.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxrrTransRecordsItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides TransRecordsItemModule's contract view.
 */
public final class TransRecordsItemViewFactory implements Factory<XxrrTransRecordsItemContract.View> {
    private final TransRecordsItemModule module;

    public TransRecordsItemViewFactory(TransRecordsItemModule module) {
        this.module = module;
    }

    @Override
    public XxrrTransRecordsItemContract.View get() {
        // If provideView() returns null, Preconditions throws NullPointerException with this
        // message instead of returning it.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransRecordsItemViewFactory create(TransRecordsItemModule module) {
        return new TransRecordsItemViewFactory(module);
    }
}
