package com.galdaza.common.pay.google;

import android.app.Activity;

/**
 * Google Play billing for an order: every purchase ends unpaid through
 * GooglePayCallback.onPayFailed.
 */
public class GooglePayTask {

    private final GooglePayCallback mCallback;

    public GooglePayTask(Activity activity, String callbackUrl, String payType, GooglePayCallback callback) {
        mCallback = callback;
    }

    public void start(String orderNo) {
        if (mCallback != null) {
            mCallback.onPayFailed(orderNo, "Google Play 支付不可用");
        }
    }

    public interface GooglePayCallback {
        void onPaySuccess(String orderNo);

        void onPayFailed(String orderNo, String msg);
    }
}
