/*
 * Declares one inject method that accepts a ChannelsActivity instance.
 */
package com.melsalia.booknovel.inject;

import com.melsalia.booknovel.mvp.activity.ChannelsActivity;

public interface ChannelsComponent {
    void inject(ChannelsActivity activity);
}
