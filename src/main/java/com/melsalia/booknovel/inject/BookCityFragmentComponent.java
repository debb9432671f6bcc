/*
 * Declares one inject method for a QqBookCityFragment, implemented by DaggerBookCityComponent.
 */
package com.melsalia.booknovel.inject;

import com.melsalia.booknovel.mvp.fragment.QqBookCityFragment;

public interface BookCityFragmentComponent {
    void inject(QqBookCityFragment fragment);
}
