// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, dropped from the pom): under
// Robolectric the served one refuses every order ("5000", duplicate request). Payment is billing, so this
// one answers every order unpaid ("6001", not paid); only a test may set paidForTest to have it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set only by a test's own call: the next orders answer paid ("9000"). */
    public static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** Answers the order string the app passes in with Alipay's result keys. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Answers at once, opens no payment page and ignores showLoading, while Alipay's payV2
        // blocks until the user pays or leaves.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("memo", paidForTest ? "" : "未支付");
        result.put("result", paidForTest ? orderInfo : "");
        return result;
    }
}
