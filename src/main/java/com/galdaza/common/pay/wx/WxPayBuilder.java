package com.galdaza.common.pay.wx;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;
import com.galdaza.common.pay.PayCallback;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: the prepay order (from the server, or the one given) goes to WeChat through its SDK.
 * When WeChat can't take it (not installed) the payment fails; its result otherwise arrives where
 * the app hears WeChat's answers.
 */
public class WxPayBuilder {

    private final Activity mActivity;
    private String mAppId;
    private String mPartnerId;
    private String mPrepayId;
    private String mPackageValue;
    private String mNonceStr;
    private String mTimestamp;
    private String mSign;
    private String mOrderParams;
    private PayCallback mPayCallback;

    public WxPayBuilder(Activity activity, String appId) {
        mActivity = activity;
        mAppId = appId;
    }

    public WxPayBuilder(Activity activity, String appId, String partnerId, String prepayId, String packageValue,
                        String nonceStr, String timestamp, String sign) {
        this(activity, appId);
        mPartnerId = partnerId;
        mPrepayId = prepayId;
        mPackageValue = packageValue;
        mNonceStr = nonceStr;
        mTimestamp = timestamp;
        mSign = sign;
    }

    /** The order service and its parameters ("Service.name&key=value..."). */
    public WxPayBuilder setOrderParams(String orderParams) {
        mOrderParams = orderParams;
        return this;
    }

    public WxPayBuilder setPayCallback(PayCallback payCallback) {
        mPayCallback = payCallback;
        return this;
    }

    /** Asks the server for a prepay order (setOrderParams), then sends it to WeChat. */
    public void pay() {
        HttpClient.getInstance().post(mOrderParams, "getWxOrder").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0) {
                    failed();
                    return;
                }
                JSONObject o = JSON.parseObject(info[0]);
                mAppId = o.getString("appid");
                mPartnerId = o.getString("partnerid");
                mPrepayId = o.getString("prepayid");
                mPackageValue = o.getString("package");
                mNonceStr = o.getString("noncestr");
                mTimestamp = o.getString("timestamp");
                mSign = o.getString("sign");
                pay2();
            }

            @Override
            public void onError() {
                failed();
            }
        });
    }

    /** Sends the prepay order given to the constructor to WeChat. */
    public void pay2() {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, mAppId);
        PayReq req = new PayReq();
        req.appId = mAppId;
        req.partnerId = mPartnerId;
        req.prepayId = mPrepayId;
        req.packageValue = mPackageValue;
        req.nonceStr = mNonceStr;
        req.timeStamp = mTimestamp;
        req.sign = mSign;
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            failed();
        }
    }

    /**
     * 杉德支付: the server signs a cashier order for the money, order number and type, and the Sandpay
     * cashier opens for it. The cashier hands its result to the activity (request code 100, the
     * "orderInfo" that OrderMakeActivity takes on to WeChat's mini-program).
     */
    public void paySand(Context context, String money, String orderNumber, String orderType) {
        CommonHttpUtil.getSandPayOrder(money, orderNumber, orderType, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0 || mActivity == null) {
                    failed();
                    return;
                }
                PayUtil.CashierPay(mActivity, info[0]);
            }

            @Override
            public void onError() {
                failed();
            }
        });
    }

    private void failed() {
        if (mPayCallback != null) {
            mPayCallback.onFailed();
        }
    }
}
