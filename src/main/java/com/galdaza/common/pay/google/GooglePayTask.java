/*
 * Each task drives one Google Play purchase as a chain of callbacks. start() connects, the setup
 * listener calls queryProduct(), its result calls launch() on the UI thread, and Google Play's
 * answer comes back to onPurchasesUpdated(), because the task registers itself as the purchase
 * listener. A matching purchase goes to report(), which posts it to the server and consumes it
 * once the server accepts it. mOrderNo is shared by every step as both the product id and the
 * order reported, and the mFinished latch lets only the first outcome through finish(). After
 * that, the instance reports nothing more, so each payment needs a new task.
 */
package com.galdaza.common.pay.google;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.JsonBean;
import com.galdaza.common.utils.L;
import com.lzy.okgo.OkGo;

import java.util.Collections;
import java.util.List;

/**
 * Google Play billing for an order: connects to Google Play, queries the in-app product that the
 * order number names, launches the purchase flow and, once Google Play reports the purchase, reports
 * it to the callback URL; the server credits the order and the purchase is consumed so the product
 * can be bought again. Anything else (no Google Play on the device, no such product, the user
 * cancelling, the report refused) ends in GooglePayCallback.onPayFailed, and the order stays unpaid.
 */
public class GooglePayTask implements PurchasesUpdatedListener {

    private static final String TAG = "GooglePayTask";
    private final Activity mActivity;
    private final String mCallbackUrl;
    /**
     * Sent unchanged as pay_type when the purchase is reported.
     */
    private final String mPayType;
    private final GooglePayCallback mCallback;
    /**
     * Created in start(), then used by the query, the launch and the consume.
     */
    private BillingClient mBillingClient;
    /**
     * The order number doubles as the Google Play product id that is queried and the product that
     * purchases are matched against.
     */
    private String mOrderNo;
    /**
     * Set by the first finish(); later outcomes, such as a disconnect after success, are ignored.
     */
    private boolean mFinished;

    public GooglePayTask(Activity activity, String callbackUrl, String payType, GooglePayCallback callback) {
        mActivity = activity;
        mCallbackUrl = callbackUrl;
        mPayType = payType;
        mCallback = callback;
    }

    public void start(String orderNo) {
        // Stored before the check so an early failure still logs and reports this order number.
        mOrderNo = orderNo;
        if (mActivity == null || TextUtils.isEmpty(orderNo)) {
            failed("订单异常");
            return;
        }
        // The task itself receives purchase results, so onPurchasesUpdated() is tied to this
        // client.
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Any non-OK setup code fails with Google Play's debug message and queries
                // nothing.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    failed("Google Play 不可用: " + result.getDebugMessage());
                    return;
                }
                queryProduct();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect at any later point also fails; if the task already finished,
                // finish() drops it.
                failed("Google Play 连接已断开");
            }
        });
    }

    private void queryProduct() {
        // Queries one in-app product whose id is the order number.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(mOrderNo)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()))
                .build();
        mBillingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
                // A non-OK code, a null list or an empty list fails; when several details come
                // back, only the first is launched.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null || list.isEmpty()) {
                    failed("商品不存在: " + result.getDebugMessage());
                    return;
                }
                launch(list.get(0));
            }
        });
    }

    private void launch(final ProductDetails details) {
        // The purchase screen is launched from the activity's UI thread rather than the thread the
        // details response arrived on.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .build()))
                        .setObfuscatedAccountId(CommonAppConfig.getInstance().getUid())
                        .build();
                BillingResult result = mBillingClient.launchBillingFlow(mActivity, params);
                // Only a refused launch fails here; the result of the purchase itself arrives in
                // onPurchasesUpdated().
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    failed("支付失败: " + result.getDebugMessage());
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // USER_CANCELED gets the cancel message; any other non-OK code, or a null list, gets the
        // debug message.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            failed(result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED ? "支付已取消" : "支付失败: " + result.getDebugMessage());
            return;
        }
        // Takes the first purchase that lists this order's product and is PURCHASED; for example,
        // a list holding only a PENDING purchase of the product falls through to 支付未完成.
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(mOrderNo) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                report(purchase);
                return;
            }
        }
        failed("支付未完成");
    }

    /** The server checks the purchase with Google Play and credits the order; then it is consumed. */
    private void report(final Purchase purchase) {
        // Posts the user id and token, pay type, order number, and the purchase's order id, token
        // and signature to the callback URL.
        OkGo.<JsonBean>post(mCallbackUrl)
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("pay_type", mPayType)
                .params("orderno", mOrderNo)
                .params("google_order_id", purchase.getOrderId())
                .params("purchase_token", purchase.getPurchaseToken())
                .params("signature", purchase.getSignature())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A non-zero code fails with the server's message, and the purchase is
                        // then not consumed.
                        if (code != 0) {
                            failed(msg);
                            return;
                        }
                        // The consume result is only logged; success is reported at once, without
                        // waiting for the consume.
                        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                        mBillingClient.consumeAsync(params, new ConsumeResponseListener() {
                            @Override
                            public void onConsumeResponse(BillingResult result, String purchaseToken) {
                                L.e(TAG, "consume " + result.getResponseCode());
                            }
                        });
                        finish(true, "");
                    }

                    @Override
                    public void onError() {
                        failed("支付结果上报失败");
                    }
                });
    }

    /**
     * Logs the order number with the reason before reporting failure.
     */
    private void failed(String msg) {
        L.e(TAG, mOrderNo + " " + msg);
        finish(false, msg);
    }

    /**
     * Latches, then delivers the outcome on the UI thread when there is an activity, or directly
     * when there is none; with no callback set, nothing is delivered.
     */
    private void finish(final boolean paid, final String msg) {
        if (mFinished) {
            return;
        }
        mFinished = true;
        Runnable done = new Runnable() {
            @Override
            public void run() {
                if (mCallback == null) {
                    return;
                }
                if (paid) {
                    mCallback.onPaySuccess(mOrderNo);
                } else {
                    mCallback.onPayFailed(mOrderNo, msg);
                }
            }
        };
        if (mActivity != null) {
            mActivity.runOnUiThread(done);
        } else {
            done.run();
        }
    }

    /**
     * Both methods receive the order number; onPayFailed also receives the reason message.
     */
    public interface GooglePayCallback {
        void onPaySuccess(String orderNo);

        void onPayFailed(String orderNo, String msg);
    }
}
