package com.melsalia.booknovel.mvp.entitythree;

import java.util.Map;

/**
 * Result of an Alipay payment, read from the map the pay call returns; resultStatus "9000" means
 * paid.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing. A map without either key also
        // yields null for that field.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
