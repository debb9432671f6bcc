package com.melsalia.booknovel.utils;

/**
 * The login token that every request sends in its "token" header.
 */
public class TokenUtils {

    /**
     * The saved token, or "" when nobody is logged in.
     */
    public static String getToken() {
        return SpUtils.getString("token");
    }

    public static void clearToken() {
        // Removes only the token; user_id and phone stay, unlike ChannelUtils.clearUserData.
        SpUtils.remove("token");
    }
}
