/*
 * Shows a short toast through the application context, so callers need no activity; showShort does
 * exactly what show does.
 */
package com.melsalia.booknovel.utils;

import android.widget.Toast;

import com.melsalia.booknovel.app.MyApplication;

/**
 * Short messages shown to the user.
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String msg) {
        show(msg);
    }
}
