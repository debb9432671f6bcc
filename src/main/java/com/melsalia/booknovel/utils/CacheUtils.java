/*
 * Measures and empties the app's internal and external cache directories by walking their file
 * trees recursively. getCacheSize adds up the lengths of all files and turns the byte total into a
 * text with a unit. clearCache and clearAllCache delete everything inside both directories but
 * keep the directories themselves.
 */
package com.melsalia.booknovel.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (images, chapter texts).
 */
public class CacheUtils {

    /**
     * Total size of the cache folders as text: "0K" below one kilobyte, else e.g. "12.50K",
     * "3.20M", "1.05G".
     */
    public static String getCacheSize(Context context) throws Exception {
        // getExternalCacheDir returns null when external storage is unavailable; sizeOf counts a
        // null or missing directory as 0 bytes.
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"K", "M", "G"};
        size /= 1024;
        if (size < 1) {
            return "0K";
        }
        int unit = 0;
        // Example: 3355443 bytes is 3276.8 after the first division and 3.20 after one more,
        // giving "3.20M". The unit index stops at G, so a total of 2048 G stays "2048.00G".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    public static void clearCache(Context context) {
        clearAllCache(context);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Children are emptied first because File.delete fails on a non-empty directory.
            child.delete();
        }
    }
}
