// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). Payment is a host that can't be reached
// here: every payment answers resultStatus 6001 (not paid, cancelled); nothing is charged.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String RESULT_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Pays the signed order; the answer holds resultStatus, result and memo. Blocks like the SDK call: run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", RESULT_CANCELLED);
        answer.put("result", "");
        answer.put("memo", "payment service not reachable, order not paid");
        return answer;
    }
}
