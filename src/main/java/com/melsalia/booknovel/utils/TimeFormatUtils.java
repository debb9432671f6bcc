package com.melsalia.booknovel.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a time as a date ("yyyy-MM-dd").
 */
public class TimeFormatUtils {

    public static String format(long time) {
        // time is in milliseconds since the epoch and is shown in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
