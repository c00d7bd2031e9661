/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the SDK is not served). It never pays:
 * every call answers as if the user had left the payment, resultStatus 6001, never 9000.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
