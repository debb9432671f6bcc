/*
 * Serves the view held by a UserInfoModule. Every get() calls provideView again and refuses to
 * return null.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxttUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides UserInfoModule's contract view.
 */
public final class UserInfoViewFactory implements Factory<XxttUserInfoContract.View> {
    private final UserInfoModule module;

    public UserInfoViewFactory(UserInfoModule module) {
        this.module = module;
    }

    @Override
    public XxttUserInfoContract.View get() {
        // Preconditions throws NullPointerException carrying this message when the module's view
        // is null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserInfoViewFactory create(UserInfoModule module) {
        return new UserInfoViewFactory(module);
    }
}
