// Stand-in for Alipay's PayTask (com.alipay.sdk.app), written from its callers in the app.
// No Alipay pays here: payV2 answers as if the user cancelled (resultStatus "6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Test hook: the resultStatus of the next payV2. Nothing in the app sets it; it returns to "6001" after each use. */
    public static String nextResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Answers the order with Alipay's result map (resultStatus, result). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", nextResultStatus);
        result.put("result", "");
        nextResultStatus = "6001";
        return result;
    }
}
