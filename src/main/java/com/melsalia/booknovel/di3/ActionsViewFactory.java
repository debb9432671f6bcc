/*
 * Exposes an ActionsModule's stored view as a Dagger Factory, checking for null on each get().
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxbActionsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ActionsModule's contract view.
 */
public final class ActionsViewFactory implements Factory<XxbActionsContract.View> {
    private final ActionsModule module;

    public ActionsViewFactory(ActionsModule module) {
        this.module = module;
    }

    @Override
    public XxbActionsContract.View get() {
        // A module built with a null view makes every get() throw a NullPointerException with this
        // message, since provideView just returns the field.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActionsViewFactory create(ActionsModule module) {
        return new ActionsViewFactory(module);
    }
}
