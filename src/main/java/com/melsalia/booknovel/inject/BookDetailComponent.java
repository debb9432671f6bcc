/*
 * Declares one inject method that accepts a BookDetailActivity instance.
 */
package com.melsalia.booknovel.inject;

import com.melsalia.booknovel.mvp.activity.BookDetailActivity;

public interface BookDetailComponent {
    void inject(BookDetailActivity activity);
}
