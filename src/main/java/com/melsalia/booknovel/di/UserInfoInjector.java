package com.melsalia.booknovel.di;

import com.melsalia.booknovel.mvp.activity.UserInfoActivity;

/**
 * Injection target for UserInfoActivity; implemented by UserInfoComponent.
 */
public interface UserInfoInjector {
    /**
     * Injects the implementing component's bindings into the given activity instance.
     */
    void inject(UserInfoActivity activity);
}
