package com.melsalia.booknovel.utils;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Guest registration data of this device and channel, and the wiping of saved login data.
 */
public class ChannelUtils {

    /**
     * The fields of a guest registration. They are also saved under the reg_ keys, from which a
     * guest is registered again when the server rejects the token.
     */
    public static Map<String, String> buildGuestParams(String oaid, String channel) {
        // Reuses the saved uuid, so the device keeps one id across registrations. A new uuid is
        // made only when none is saved.
        String uuid = SpUtils.getString("reg_uuid");
        if (StringUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }
        // Each call overwrites the reg_ keys with the current channel, oaid and device values.
        SpUtils.putString("reg_channel_id", channel);
        SpUtils.putString("reg_company", Build.MANUFACTURER);
        SpUtils.putString("reg_oaid", oaid);
        SpUtils.putString("reg_version", Build.VERSION.RELEASE);
        SpUtils.putString("reg_uuid", uuid);
        SpUtils.putString("reg_product", Build.MODEL);
        Map<String, String> params = new HashMap<>();
        params.put("channel_id", channel);
        params.put("company", Build.MANUFACTURER);
        params.put("oaid", oaid);
        params.put("os_version_name", Build.VERSION.RELEASE);
        params.put("reg_id", "");
        params.put("uuid", uuid);
        params.put("product", Build.MODEL);
        params.put("sex", "1");
        params.put("os_type", "1");
        return params;
    }

    /**
     * Forgets the logged-in account: token, user id and phone.
     */
    public static void clearUserData() {
        // All three keys are removed in one edit.
        SpUtils.remove("token", "user_id", "phone");
    }
}
