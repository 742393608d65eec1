// Stand-in for the Sandpay cashier library (com.pay.paytypelibrary.base.PayUtil), which no registry
// here serves. The real cashier is a payment host: CashierPay opens its pages for the signed order
// and, once the user picks a way to pay, hands the caller's activity an OrderInfo (extra "orderInfo",
// request code PAY_CODE) to go on with, e.g. WeChat's mini-program. No cashier can be reached from
// here, so the order is taken and nothing is handed back: no payment completes.
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class PayUtil {

    public static final int PAY_CODE = 100;

    public static void CashierPay(Activity activity, String orderJson) {
        JSONObject order = JSON.parseObject(orderJson);
        Log.i("PayUtil", "cashier not reachable, order " + order.getString("mer_order_no") + " stays unpaid");
    }
}
