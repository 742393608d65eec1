/*
 * Pays through Alipay with the fields set on the builder. pay() posts the order parameters to the
 * server and takes the order id from its answer, then pay2() builds the quoted key=value order
 * string, signs it with SHA1withRSA using the merchant key, and hands the signed string to
 * payWithInfo(). payWithInfo() runs the SDK's PayTask on a new thread and posts the outcome back
 * to the main thread. The setters must be called before pay() or pay2(), because the order string
 * reads the fields only at that moment.
 */
package com.galdaza.common.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;
import com.galdaza.common.pay.PayCallback;
import com.galdaza.common.utils.L;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;

/**
 * 支付宝支付: an order (from the server, or the one given) is signed with the merchant key and
 * handed to the Alipay SDK; resultStatus 9000 is paid, anything else is not.
 */
public class AliPayBuilder {

    private final Activity mActivity;
    /**
     * Partner, seller id and the Base64 PKCS#8 private key are fixed at construction; the first
     * two go into the order string and the key into the signature.
     */
    private final String mPartner;
    private final String mSellerId;
    private final String mPrivateKey;
    /**
     * Money, goods name and callback URL are read only when pay2() builds the order string; the
     * goods name fills both subject and body.
     */
    private String mMoney;
    private String mGoodsName;
    private String mCallbackUrl;
    private String mOrderParams;
    /**
     * Set by setOrderId(), or overwritten by pay() with the orderid field of the server's first
     * info item.
     */
    private String mOrderId;
    /**
     * Optional; when it is null, success and failure are both dropped.
     */
    private PayCallback mPayCallback;

    public AliPayBuilder(Activity activity, String partner, String sellerId, String privateKey) {
        mActivity = activity;
        mPartner = partner;
        mSellerId = sellerId;
        mPrivateKey = privateKey;
    }

    public AliPayBuilder setMoney(String money) {
        mMoney = money;
        return this;
    }

    public AliPayBuilder setGoodsName(String goodsName) {
        mGoodsName = goodsName;
        return this;
    }

    public AliPayBuilder setCallbackUrl(String callbackUrl) {
        mCallbackUrl = callbackUrl;
        return this;
    }

    /** The order service and its parameters ("Service.name&key=value..."). */
    public AliPayBuilder setOrderParams(String orderParams) {
        mOrderParams = orderParams;
        return this;
    }

    public AliPayBuilder setOrderId(String orderId) {
        mOrderId = orderId;
        return this;
    }

    public AliPayBuilder setPayCallback(PayCallback payCallback) {
        mPayCallback = payCallback;
        return this;
    }

    /** Asks the server for an order id (setOrderParams), then pays it. */
    public void pay() {
        HttpClient.getInstance().post(mOrderParams, "getAliOrder").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with at least one info item counts as an order; any other answer, or
                // onError, reports failure before the SDK is called.
                if (code == 0 && info.length > 0) {
                    mOrderId = JSON.parseObject(info[0]).getString("orderid");
                    pay2();
                } else {
                    failed();
                }
            }

            @Override
            public void onError() {
                failed();
            }
        });
    }

    /** Pays the order set with setOrderId. */
    public void pay2() {
        // A null or empty order id fails before any signing.
        if (TextUtils.isEmpty(mOrderId)) {
            failed();
            return;
        }
        // Every value is wrapped in double quotes and joined with & in this fixed order; the
        // signature is computed over exactly this string.
        String order = "partner=\"" + mPartner + "\"&seller_id=\"" + mSellerId + "\"&out_trade_no=\"" + mOrderId
                + "\"&subject=\"" + mGoodsName + "\"&body=\"" + mGoodsName + "\"&total_fee=\"" + mMoney
                + "\"&notify_url=\"" + mCallbackUrl + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\""
                + "&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
        // A null result means decoding the key or signing threw.
        String sign = sign(order);
        if (sign == null) {
            failed();
            return;
        }
        // sign and sign_type are appended after signing, so they are not part of the signed
        // content.
        payWithInfo(order + "&sign=\"" + sign + "\"&sign_type=\"RSA\"");
    }

    /** Pays an order the server has already signed. */
    public void payWithInfo(final String orderInfo) {
        // The Handler is bound to the main looper so the callback runs there, whichever thread
        // called payWithInfo().
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 waits for the Alipay flow to return, which is why it runs on the new
                // thread and not the caller's.
                final Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
                L.e("AliPayBuilder", "支付宝返回: " + result);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mPayCallback == null) {
                            return;
                        }
                        // Only resultStatus "9000" is success; a missing status or any other value
                        // goes to onFailed().
                        if ("9000".equals(result.get("resultStatus"))) {
                            mPayCallback.onSuccess();
                        } else {
                            mPayCallback.onFailed();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Decodes the Base64 key as PKCS#8, signs the UTF-8 bytes of the content with SHA1withRSA,
     * Base64-encodes the result without line breaks and URL-encodes it so characters such as + / =
     * fit the quoted parameter. Any exception is logged and returns null.
     */
    private String sign(String content) {
        try {
            byte[] key = Base64.decode(mPrivateKey, Base64.DEFAULT);
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(privateKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return URLEncoder.encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP), "UTF-8");
        } catch (Exception e) {
            L.e("AliPayBuilder", "签名失败: " + e);
            return null;
        }
    }

    private void failed() {
        if (mPayCallback != null) {
            mPayCallback.onFailed();
        }
    }
}
