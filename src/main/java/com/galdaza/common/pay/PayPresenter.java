/*
 * Coordinates in-app payments for one activity: a caller first stores merchant settings, callbacks
 * and a starting balance through setters, then starts a payment by type. pay and pay2 dispatch on
 * a type code to builders for Alipay, WeChat or a Google billing task, and each builder is handed
 * the shared PayCallback. heepayPay instead fetches a mini-program id and path from the server and
 * opens that WeChat mini program. checkPayResult polls the server balance and treats a rise above
 * the stored balance as a completed top-up, updating the cached user and posting a
 * CoinChangeEvent.
 */
package com.galdaza.common.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.R;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.event.CoinChangeEvent;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpObjCallback;
import com.galdaza.common.pay.ali.AliPayBuilder;
import com.galdaza.common.pay.google.GooglePayTask;
import com.galdaza.common.pay.wx.WxPayBuilder;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.L;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.common.utils.ToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class PayPresenter {

    public static final String TAG = "PayPresenter";
    /**
     * Cleared by release(); aliPay, aliPay2, wxPay, wxPay2 and payAliOrderAtServer return without
     * action once it is null.
     */
    private Activity mActivity;
    private PayCallback mPayCallback;//支付回调
    private String mAliPartner;
    private String mAliSellerId;
    private String mAliPrivateKey;
    private String mWxAppID;
    private String mAliCallbackUrl;
    private String mGoogleCallbackUrl;
    private String mServiceNameAli;
    private String mServiceNameWx;
    private GooglePayTask.GooglePayCallback mGooglePayCallback;
    /**
     * Baseline compared against the server balance in checkPayResult; it must be set before that
     * call, because the comparison there unboxes it.
     */
    private Double mBalanceValue;//账户余额

    private String version = "1.0";
    private String ORDERPAY = "sandpay.trade.pay";     //订单支付产品码


    private Boolean isTradePay = true;


    public PayPresenter(Activity activity) {
        mActivity = new WeakReference<>(activity).get();
    }

    public void setPayCallback(PayCallback payCallback) {
        mPayCallback = payCallback;
    }

    /**
     * 获取账户余额
     */
    public Double getBalanceValue() {
        return mBalanceValue;
    }

    public void setBalanceValue(Double balanceValue) {
        mBalanceValue = balanceValue;
    }

    public void setAliPartner(String aliPartner) {
        mAliPartner = aliPartner;
    }

    public void setAliSellerId(String aliSellerId) {
        mAliSellerId = aliSellerId;
    }

    public void setAliPrivateKey(String aliPrivateKey) {
        mAliPrivateKey = aliPrivateKey;
    }

    public void setWxAppID(String wxAppID) {
        mWxAppID = wxAppID;
    }

    public void setServiceNameAli(String serviceNameAli) {
        mServiceNameAli = serviceNameAli;
    }

    public void setServiceNameWx(String serviceNameWx) {
        mServiceNameWx = serviceNameWx;
    }

    public void setAliCallbackUrl(String aliCallbackUrl) {
        mAliCallbackUrl = aliCallbackUrl;
    }

    public String getGoogleCallbackUrl() {
        return mGoogleCallbackUrl;
    }

    public void setGoogleCallbackUrl(String googleCallbackUrl) {
        mGoogleCallbackUrl = googleCallbackUrl;
    }

    public void setGooglePayCallback(GooglePayTask.GooglePayCallback googlePayCallback) {
        mGooglePayCallback = googlePayCallback;
    }


    /**
     * 杉德支付
     */
    public void shandPay(String money, String orderNumber, String orderType) {
        // Both arguments must be non-null, since isEmpty is called on them directly rather than
        // through TextUtils as the other paths do.
        if (money.isEmpty()) {
            ToastUtil.show("金额异常");
            return;
        }
        if (orderNumber.isEmpty()) {
            ToastUtil.show("订单异常");
            return;
        }
        // The builder receives the shared callback before paySand, so the payment result can reach
        // whoever called setPayCallback.
        WxPayBuilder builder = new WxPayBuilder(mActivity, mWxAppID);
        builder.setPayCallback(mPayCallback);
        builder.paySand(mActivity, money, orderNumber, orderType);
    }

    /**
     * 合付宝
     *
     * @param money       金额
     * @param orderNumber 订单号
     * @param orderType   订单类型
     */
    public void heepayPay(String money, String orderNumber, String orderType, Context context, String number) {
        // Same non-null, non-empty requirement as shandPay; a failing check shows a toast and
        // starts nothing.
        if (money.isEmpty()) {
            ToastUtil.show("金额异常");
            return;
        }
        if (orderNumber.isEmpty()) {
            ToastUtil.show("订单异常");
            return;
        }
        WxPayBuilder builder = new WxPayBuilder(mActivity, mWxAppID);
        builder.setPayCallback(mPayCallback);
        // 获取原始id，用于打开指定小程序
        gainWeChatId(context, money, orderNumber, orderType);
    }


    /**
     * 获取原始id
     */
    private void gainWeChatId(final Context context, final String money, final String orderNumber, final String orderType) {
        Log.d(TAG, "money：" + money + "，orderNumber：" + orderNumber + "，orderType：" + orderType);
        // Requests the mini-program user name and page path for this order; only a reply with code
        // 0 proceeds, and any other code ends the flow without notifying the user or PayCallback.
        CommonHttpUtil.getWeChatId(money, orderNumber, orderType, new HttpObjCallback() {

            @Override
            public void onSuccess(int code, String msg, String data) {
                L.d(TAG, "原始id返回状态：" + code);
                if (code == 0) {
                    L.d(TAG, "原始id数据：" + data);
                    try {
                        // The reply data is read as a JSON object with userName and path keys; a
                        // missing key yields null, which is passed on unchanged, and a parse
                        // failure is only printed.
                        JSONObject jsonObject = JSON.parseObject(data);
                        String userId = jsonObject.getString("userName");
                        String path = jsonObject.getString("path");
                        L.d(TAG, "原始id：" + userId);
                        // 调起微信小程序降落页
                        openSheldonMini(context, money, orderNumber, orderType, userId, path);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * 微信小程序降落
     */
    private void openSheldonMini(Context context, String money, String orderNumber, String orderType, String id, String path) {
        Log.e(TAG, "拉起小程序...appID：" + mWxAppID);
        IWXAPI shapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id;
        // Chooses the mini-program type from the configured API host: a test host (checked by
        // prefix on CommonAppConfig.HOST) opens the preview build (2), any other host the release
        // build (0).
        if (CommonAppConfig.HOST.startsWith("https://apitest")) {
            req.miniprogramType = 2;
        } else {
            req.miniprogramType = 0;
        }
        Log.i(TAG, "openWXMini: " + path);
        req.path = path;
        // Nothing here waits for or reports the outcome of the launch.
        shapi.sendReq(req);
    }

    /**
     * 开始支付
     */
    public void pay(String payType, String money, String goodsName, String orderParams) {
        // An empty type shows a toast; an unrecognized non-empty code falls through the switch and
        // does nothing.
        if (TextUtils.isEmpty(payType)) {
            ToastUtil.show(R.string.wallet_tip_5);
            return;
        }
        // Codes map as 1 to Alipay, 2 to WeChat and 4 to the Google task; for 2 and 4 only
        // orderParams is used, so money and goodsName matter only for Alipay.
        switch (payType) {
            case "1":
                aliPay(money, goodsName, orderParams);
                break;
            case "2":
                wxPay(orderParams);
                break;
            case "4":
                googlePay(orderParams);
                break;
        }
    }

    /**
     * Same dispatch as pay, except code 1 goes to aliPay2, which also takes orderId and does not
     * require the Alipay service name.
     */
    public void pay2(String payType, String money, String goodsName, String orderParams, String orderId) {
        if (TextUtils.isEmpty(payType)) {
            ToastUtil.show(R.string.wallet_tip_5);
            return;
        }
        switch (payType) {
            case "1":
                aliPay2(money, goodsName, orderParams, orderId);
                break;
            case "2":
                wxPay(orderParams);
                break;
            case "4":
                googlePay(orderParams);
                break;
        }
    }


    /**
     * Takes a full set of prepared WeChat pay parameters, so neither the stored service name nor
     * mWxAppID is involved.
     */
    public void payWx(String appid, String partnerid, String prepayid, String packageValue, String noncestr, String timestamp, String sign) {
        wxPay2(appid, partnerid, prepayid, packageValue, noncestr, timestamp, sign);
    }

    /**
     * 支付宝充值向后台请求
     */
    private void aliPay(String money, String goodsName, String orderParams) {
        // A missing activity, service name or callback URL aborts silently; the later checks show
        // a toast instead.
        if (mActivity == null || TextUtils.isEmpty(mServiceNameAli) || TextUtils.isEmpty(mAliCallbackUrl)) {
            return;
        }
        if (!CommonAppConfig.isAliPayInstalled(mActivity.getApplicationContext())) {
            ToastUtil.show(R.string.coin_ali_not_install);
            return;
        }
        // All three merchant credentials are required; any one empty stops the payment.
        if (TextUtils.isEmpty(mAliPartner) || TextUtils.isEmpty(mAliSellerId) || TextUtils.isEmpty(mAliPrivateKey)) {
            ToastUtil.show("支付宝未接入");
            return;
        }
        AliPayBuilder builder = new AliPayBuilder(mActivity, mAliPartner, mAliSellerId, mAliPrivateKey);
        builder.setMoney(money);
        builder.setGoodsName(goodsName);
        builder.setCallbackUrl(mAliCallbackUrl);
        // The order parameters combine the configured service name with the caller's orderParams
        // through StringUtil.contact.
        builder.setOrderParams(StringUtil.contact(mServiceNameAli, orderParams));
        // The callback is set before pay() so the builder has it when the outcome arrives.
        builder.setPayCallback(mPayCallback);
        builder.pay();
    }

    private void aliPay2(String money, String goodsName, String orderParams, String orderId) {
        // Unlike aliPay, mServiceNameAli is not checked here; the order is identified by orderId
        // instead of service-prefixed parameters.
        if (mActivity == null || TextUtils.isEmpty(mAliCallbackUrl)) {
            return;
        }
        if (!CommonAppConfig.isAliPayInstalled(mActivity.getApplicationContext())) {
            ToastUtil.show(R.string.coin_ali_not_install);
            return;
        }
        if (TextUtils.isEmpty(mAliPartner) || TextUtils.isEmpty(mAliSellerId) || TextUtils.isEmpty(mAliPrivateKey)) {
            ToastUtil.show("支付宝未接入");
            return;
        }
        System.out.println("支付宝：" + mAliCallbackUrl);
        AliPayBuilder builder = new AliPayBuilder(mActivity, mAliPartner, mAliSellerId, mAliPrivateKey);
        builder.setMoney(money);
        builder.setGoodsName(goodsName);
        builder.setCallbackUrl(mAliCallbackUrl);
        builder.setPayCallback(mPayCallback);
        builder.setOrderId(orderId);
        // pay2 is used instead of pay, matching the orderId-based order set just above.
        builder.pay2();
    }


    /**
     * 微信充值
     */
    private void wxPay(String orderParams) {
        // An unset service name or cleared activity aborts silently, before the install check.
        if (mActivity == null || TextUtils.isEmpty(mServiceNameWx)) {
            return;
        }
        if (!CommonAppConfig.isWXAppInstalled(mActivity.getApplicationContext())) {
            ToastUtil.show(R.string.coin_wx_not_install);
            return;
        }

        System.out.println("微信id" + mWxAppID);
        // The stored app id is checked only after the install check, so a device without WeChat
        // sees the install toast even when no app id is configured.
        if (TextUtils.isEmpty(mWxAppID)) {
            ToastUtil.show("微信支付未接入");
            return;
        }
        WxPayBuilder builder = new WxPayBuilder(mActivity, mWxAppID);
        // orderParams is combined with the WeChat service name, mirroring aliPay.
        builder.setOrderParams(StringUtil.contact(mServiceNameWx, orderParams));
        builder.setPayCallback(mPayCallback);
        builder.pay();
    }

    private void wxPay2(String appid, String partnerid, String prepayid, String packageValue, String noncestr, String timestamp, String sign) {
        // A cleared activity is only logged to stdout; the caller gets no callback.
        if (mActivity == null) {
            System.out.println("activity 为空");
            return;
        }
        if (!CommonAppConfig.isWXAppInstalled(mActivity.getApplicationContext())) {
            ToastUtil.show(R.string.coin_wx_not_install);
            return;
        }
        // The app id comes from the argument rather than mWxAppID, so setWxAppID has no effect on
        // this path.
        if (TextUtils.isEmpty(appid)) {
            ToastUtil.show("微信支付未接入");
            return;
        }
        WxPayBuilder builder = new WxPayBuilder(mActivity, appid, partnerid, prepayid, packageValue, noncestr, timestamp, sign);
        builder.setPayCallback(mPayCallback);
        builder.pay2();
    }

    /**
     * 谷歌支付
     */
    private void googlePay(String orderNo) {
        // No null or install checks run here; the task receives the activity, the Google callback
        // URL, a fixed "1" argument and the separate Google callback rather than mPayCallback.
        GooglePayTask task = new GooglePayTask(mActivity, mGoogleCallbackUrl, "1", mGooglePayCallback);
        task.start(orderNo);
    }

    /**
     * 主动从服务器拉取账户余额，判断充值是否成功
     */
    public void checkPayResult() {
        Log.e("MyCoinActivity", "checkPayResult: ");
        // The overrides below make the request show a loading dialog built on mActivity while it
        // runs.
        CommonHttpUtil.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e("MyCoinActivity", "checkPayResult: onSuccess");
                // Only a code-0 reply with at least one info entry is read; the first entry must
                // be a JSON object whose coin field parses as a double.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String balance = obj.getString("coin");
                    Log.e("MyCoinActivity", "checkPayResult: coin" + balance);
                    Double d = Double.parseDouble(balance);
                    // Success is inferred only when the new balance strictly exceeds the stored
                    // one: stored 100.0 and server 150.0 updates the stored value to 150.0, toasts
                    // and posts the event, while a second poll returning 150.0 does nothing, so
                    // one top-up is not reported twice.
                    if (d > mBalanceValue) {
                        mBalanceValue = d;
                        ToastUtil.show(R.string.coin_charge_success);
                        // The cached user bean gets the raw balance string, the same text the
                        // event carries.
                        UserBean u = CommonAppConfig.getInstance().getUserBean();
                        if (u != null) {
                            u.setCoin(balance);
                        }
                        EventBus.getDefault().post(new CoinChangeEvent(balance, true));
                    }
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mActivity);
            }
        });
    }

    /**
     * Drops the activity and callback; merchant settings, URLs and the stored balance stay as they
     * were.
     */
    public void release() {
        mActivity = null;
        mPayCallback = null;
    }

    /**
     * 支付宝请求
     */
    public void payAliOrderAtServer(String orderId, String orderSign) {
        // Only the activity and callback URL are required here; the merchant credentials are
        // passed through unchecked and the builder pays with the given orderSign via payWithInfo,
        // so no money, goods name or order parameters are set.
        if (mActivity == null || TextUtils.isEmpty(mAliCallbackUrl)) {
            return;
        }
        if (!CommonAppConfig.isAliPayInstalled(mActivity.getApplicationContext())) {
            ToastUtil.show(R.string.coin_ali_not_install);
            return;
        }
        System.out.println("支付宝payAliOrderAtServer:" + mAliCallbackUrl);
        AliPayBuilder builder = new AliPayBuilder(mActivity, mAliPartner, mAliSellerId, mAliPrivateKey);
        builder.setCallbackUrl(mAliCallbackUrl);
        builder.setPayCallback(mPayCallback);
        builder.payWithInfo(orderSign);

    }

}
