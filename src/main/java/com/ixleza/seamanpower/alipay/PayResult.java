/*
 * Copies the two entries of a pay result map into fields once, when the object is built.
 */
package com.ixleza.seamanpower.alipay;

import java.util.Map;

/**
 * Result of PayTask.payV2. resultStatus "9000" means the payment succeeded.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A missing key leaves the field null, and rawResult itself must be non-null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
