/*
 * Exposes LogoutTwoModule's view as a Dagger Factory.
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxmLogoutTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides LogoutTwoModule's contract view.
 */
public final class LogoutTwoViewFactory implements Factory<XxmLogoutTwoContract.View> {
    private final LogoutTwoModule module;

    public LogoutTwoViewFactory(LogoutTwoModule module) {
        this.module = module;
    }

    @Override
    public XxmLogoutTwoContract.View get() {
        // provideView returns the field set in LogoutTwoModule's constructor, so this yields the
        // same view on every call and throws a NullPointerException with this message if that
        // field is null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LogoutTwoViewFactory create(LogoutTwoModule module) {
        return new LogoutTwoViewFactory(module);
    }
}
