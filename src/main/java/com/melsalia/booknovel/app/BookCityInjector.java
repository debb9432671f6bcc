/*
 * Assigns a fragment's presenter field from outside BaseFragment, for use by injection code.
 */
package com.melsalia.booknovel.app;

import com.jess.arms.mvp.b;

public final class BookCityInjector {

    /**
     * 注入presenter
     */
    public static <P extends b> void injectPresenter(BaseFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
