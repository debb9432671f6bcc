/*
 * Declares one inject method that accepts a QrChannelItemFragment instance.
 */
package com.melsalia.booknovel.inject;

import com.melsalia.booknovel.mvp.fragment.QrChannelItemFragment;

public interface ChannelItemComponent {
    void inject(QrChannelItemFragment fragment);
}
