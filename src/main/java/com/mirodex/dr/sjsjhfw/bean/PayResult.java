package com.mirodex.dr.sjsjhfw.bean;

import java.util.Map;

/**
 * The result map of PayTask.payV2 (keys resultStatus, result, memo); "9000" means paid.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null, which never equals "9000".
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() { return resultStatus; }
}
