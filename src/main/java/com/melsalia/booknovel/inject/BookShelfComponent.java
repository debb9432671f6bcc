/*
 * Declares one inject method that accepts a QeBookShelfFragment instance.
 */
package com.melsalia.booknovel.inject;

import com.melsalia.booknovel.mvp.fragment.QeBookShelfFragment;

public interface BookShelfComponent {
    void inject(QeBookShelfFragment fragment);
}
