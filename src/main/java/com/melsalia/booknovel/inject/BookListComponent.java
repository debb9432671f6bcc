/*
 * Declares one inject method that accepts a BookListActivity instance.
 */
package com.melsalia.booknovel.inject;

import com.melsalia.booknovel.mvp.activity.BookListActivity;

public interface BookListComponent {
    void inject(BookListActivity activity);
}
