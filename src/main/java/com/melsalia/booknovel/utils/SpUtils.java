/*
 * Reads and writes key/value pairs in the app's private "app_data" SharedPreferences file, fetched
 * anew through sp() on every call. Writes use apply(), which updates the in-memory values at once
 * and saves to disk in the background without reporting failure. get and put are aliases of
 * getString and putString.
 */
package com.melsalia.booknovel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsalia.booknovel.app.MyApplication;

import java.util.Set;

/**
 * The app's saved settings and login data, in one SharedPreferences file.
 */
public class SpUtils {

    private static SharedPreferences sp() {
        // MODE_PRIVATE limits the file to this app. The framework caches the instance per file
        // name, so repeated lookups return the same object.
        return MyApplication.getInstance().getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    /**
     * The saved text, or "" when none is saved.
     */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    /**
     * The saved text, or defValue when none or an empty one is saved.
     */
    public static String getStringOrDefault(String key, String defValue) {
        String value = getString(key);
        // A key saved as "" counts as missing here, unlike getString(key, defValue), which returns
        // the saved "" as it is.
        return StringUtils.isEmpty(value) ? defValue : value;
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defValues) {
        return sp().getStringSet(key, defValues);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * A null set removes the key.
     */
    public static void putStringSet(String key, Set<String> values) {
        sp().edit().putStringSet(key, values).apply();
    }

    public static String get(String key) {
        return getString(key);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void remove(String... keys) {
        // One editor holds all removals, so they are applied together in a single commit; passing
        // no keys leaves the file unchanged.
        SharedPreferences.Editor editor = sp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
