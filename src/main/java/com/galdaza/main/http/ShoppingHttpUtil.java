/*
 * Static helpers that each read the current uid and token from CommonAppConfig, sign the
 * parameters they send with StringUtil.createSign, and post them to a named App.Miao endpoint
 * through the shared HttpClient, delivering the response to the caller's HttpCallback. Every
 * method follows the same three steps, so a new request is added by copying one and keeping the
 * signed keys and the sent params in step. The cancel method hands a tag to HttpClient to drop
 * matching pending requests.
 */
package com.galdaza.main.http;

import com.lzy.okgo.request.PostRequest;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;
import com.galdaza.common.server.MapBuilder;
import com.galdaza.common.utils.StringUtil;

public class ShoppingHttpUtil {

    /**
     * 取消网络请求
     */
    public static void cancel(String tag) {
        // Passes the tag straight to the shared HttpClient instance.
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * Sends only uid and token, signed over those two keys.
     */
    public static void getInfo(HttpCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        // The key names listed after build choose which map entries are signed; they mirror the
        // params below, so a parameter added to one must be added to the other.
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .build(), "uid", "token");
        PostRequest request = HttpClient.getInstance().post("App.Miao.getBaseInfo", "getBaseInfo")
                .params("uid", uid)
                .params("token", token)
                .params("sign", sign);
        // Runs asynchronously; the result arrives only through the callback.
        request.execute(callback);
    }


    public static void getUserCoin(HttpCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .build(), "uid", "token");
        PostRequest request = HttpClient.getInstance().post("App.Miao.getUserCoin", "getUserCoin")
                .params("uid", uid)
                .params("token", token)
                .params("sign", sign);
        request.execute(callback);
    }


    /**
     * Calls the App.Miao.getExchangeTab endpoint despite the method name.
     */
    public static void getMiaoTab(HttpCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .build(), "uid", "token");
        PostRequest request = HttpClient.getInstance().post("App.Miao.getExchangeTab", "getExchangeTab")
                .params("uid", uid)
                .params("token", token)
                .params("sign", sign);
        request.execute(callback);
    }

    /**
     * Signs and sends type, p and ps as given, with no range check here.
     */
    public static void getMiaoList(int type,int p,int ps,HttpCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .put("type", type)
                .put("p", p)
                .put("ps", ps)
                .build(), "uid", "token", "type", "p", "ps");
        PostRequest request = HttpClient.getInstance().post("App.Miao.getExchangeList", "getExchangeList")
                .params("uid", uid)
                .params("token", token)
                .params("type", type)
                .params("p", p)
                .params("ps", ps)
                .params("sign", sign);
        request.execute(callback);
    }


    /**
     * The type argument is sent and signed under the key pid and price under the key num.
     */
    public static void productExChange(String type,String price,HttpCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .put("pid", type)
                .put("num", price)
                .build(), "uid", "token", "pid", "num");
        // Same pattern as the others, with pid and num added to both the signature and the
        // request.
        PostRequest request = HttpClient.getInstance().post("App.Miao.productExchange", "getExchangeList")
                .params("uid", uid)
                .params("token", token)
                .params("pid", type)
                .params("num", price)
                .params("sign", sign);
        request.execute(callback);
    }


    /**
     * Signs and sends pid together with uid and token.
     */
    public static void getExchangeCode(String pid,HttpCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .put("pid", pid)
                .build(), "uid", "token", "pid");
        PostRequest request = HttpClient.getInstance().post("App.Miao.getExchangeCode", "getExchangeCode")
                .params("uid", uid)
                .params("token", token)
                .params("pid", pid)
                .params("sign", sign);
        request.execute(callback);
    }


    /**
     * Signs and sends p and ps with uid and token to App.Miao.getUserCoinSource.
     */
    public static void getUserCoinSource(int p, int ps,HttpCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .put("p", p)
                .put("ps", ps)
                .build(), "uid", "token", "p", "ps");
        PostRequest request = HttpClient.getInstance().post("App.Miao.getUserCoinSource", "getExchangeList")
                .params("uid", uid)
                .params("token", token)
                .params("p", p)
                .params("ps", ps)
                .params("sign", sign);
        request.execute(callback);
    }
    /**
     * Same paging parameters as getUserCoinSource, sent to App.Miao.getUserExchange.
     */
    public static void getUserExChange(int p, int ps, HttpCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .put("p", p)
                .put("ps", ps)
                .build(), "uid", "token", "p", "ps");
        PostRequest request = HttpClient.getInstance().post("App.Miao.getUserExchange", "getExchangeList")
                .params("uid", uid)
                .params("token", token)
                .params("p", p)
                .params("ps", ps)
                .params("sign", sign);
        request.execute(callback);
    }

}
