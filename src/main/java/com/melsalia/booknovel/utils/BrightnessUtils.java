package com.melsalia.booknovel.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Screen brightness of one activity's window.
 */
public class BrightnessUtils {

    /**
     * brightness runs from 0 (darkest) to 255 (brightest).
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Window brightness is a fraction from 0 to 1, so 128 gives about 0.50.
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
