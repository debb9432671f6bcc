// Stand-in for the walle channel reader (com.meituan.android.walle, called by its obfuscated name `f_2.b`).
// b(Context) returns the channel written into the installed package's zip comment, or "" when it has none.
package com.meituan.android.walle;

import android.content.Context;

import java.util.zip.ZipFile;

public class f_2 {

    public static String b(Context context) {
        // Walle keeps the channel in the APK signing block, not the zip comment read here.
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String channel = apk.getComment();
            return channel == null ? "" : channel.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
