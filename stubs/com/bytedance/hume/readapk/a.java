// Stand-in for the hume channel reader (com.bytedance.hume.readapk, called by its obfuscated name `a.e`).
// e(Context) returns the channel written into the installed package's zip comment, or "" when it has none.
package com.bytedance.hume.readapk;

import android.content.Context;

import java.util.zip.ZipFile;

public class a {

    public static String e(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String channel = apk.getComment();
            return channel == null ? "" : channel.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
