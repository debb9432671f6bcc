/*
 * Dagger Factory that returns BookCityModule's view, failing fast when it is null.
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxcBookCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides BookCityModule's contract view.
 */
public final class BookCityViewFactory implements Factory<XxcBookCityContract.View> {
    private final BookCityModule module;

    public BookCityViewFactory(BookCityModule module) {
        this.module = module;
    }

    @Override
    public XxcBookCityContract.View get() {
        // The view is fixed when BookCityModule is constructed, so every get() returns that one
        // object or, if it was null, throws each time.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BookCityViewFactory create(BookCityModule module) {
        return new BookCityViewFactory(module);
    }
}
