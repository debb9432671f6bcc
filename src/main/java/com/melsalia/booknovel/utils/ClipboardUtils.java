/*
 * Copies text to the system clipboard as a plain-text clip labeled "text", replacing the current
 * clip; it uses the application context, so no activity is needed.
 */
package com.melsalia.booknovel.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.melsalia.booknovel.app.MyApplication;

/**
 * Copying text to the clipboard.
 */
public class ClipboardUtils {

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
