/*
 * Declares one inject method that accepts a QwBookCityItemFragment instance.
 */
package com.melsalia.booknovel.inject;

import com.melsalia.booknovel.mvp.fragment.QwBookCityItemFragment;

public interface BookCityItemComponent {
    void inject(QwBookCityItemFragment fragment);
}
