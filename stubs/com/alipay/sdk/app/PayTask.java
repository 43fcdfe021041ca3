// Plain stand-in for the Alipay SDK (com.alipay.sdk): a payment service is not rebuilt, and the
// stand-in always answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order through Alipay; here no payment is ever made.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers as Alipay does when the user leaves without paying: resultStatus "6001", never
     * "9000".
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
