/*
 * Changes how an activity's window treats the status bar: the content is either laid out beneath a
 * transparent bar, or the bar is hidden with the fullscreen window flag.
 */
package com.melsalia.booknovel.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/**
 * Status bar look of an activity.
 */
public class StatusBarUtils {

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void transparentStatusBar(Activity activity) {
        // These layout flags let views extend under the bar while keeping the layout stable when
        // system bars show or hide.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The window uses this color only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
