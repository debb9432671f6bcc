/*
 * Holds one public, static, non-final key string that any code may reassign.
 */
package com.melsalia.booknovel.app;

public class AppKeys {
    public static String imageNetUrlKey = "imageNetUrl";
}
