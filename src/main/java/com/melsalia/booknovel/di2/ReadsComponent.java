/*
 * Declares the single inject entry point that DaggerReadsComponent implements for ReadsActivity.
 */
package com.melsalia.booknovel.di2;

import com.melsalia.booknovel.mvp.activity.ReadsActivity;

public interface ReadsComponent {
    void inject(ReadsActivity readsActivity);
}
