package com.melsalia.booknovel.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reads the server's date texts ("yyyy-MM-dd HH:mm:ss").
 */
public class DateParseUtils {

    /**
     * The time in milliseconds, or 0 when the text is missing or not such a date.
     */
    public static long parse(String time) {
        try {
            // A new format is made on each call because SimpleDateFormat is not thread-safe. Any
            // exception, including one from a null text, gives 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
