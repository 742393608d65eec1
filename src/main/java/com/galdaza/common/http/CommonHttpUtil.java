package com.galdaza.common.http;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.PostRequest;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.ConfigBean;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.server.MapBuilder;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.StringUtil;

/**
 * The common services of the app server. Each request carries the logged-in uid and token.
 */
public class CommonHttpUtil {

    /**
     * 初始化
     */
    public static void init() {
        HttpClient.getInstance().init();
    }

    /**
     * 取消网络请求
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /** A request to service with the current uid, token and their sign. */
    private static PostRequest<JsonBean> post(String service, String tag) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .build(), "uid", "token");
        return HttpClient.getInstance().post(service, tag)
                .params("uid", uid)
                .params("token", token)
                .params("sign", sign);
    }

    /**
     * 获取config: stored under "config" (CommonAppConfig reads its level tables there), then handed
     * to the callback.
     */
    public static void getConfig(final CommonCallback<ConfigBean> commonCallback) {
        post("App.Home.getConfig", "getConfig").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0) {
                    return;
                }
                ConfigBean bean = JSON.parseObject(info[0], ConfigBean.class);
                CommonAppConfig.getInstance().setConfig(bean);
                SpUtil.getInstance().setStringValue("config", info[0]);
                if (commonCallback != null) {
                    commonCallback.callback(bean);
                }
            }
        });
    }

    /**
     * 分享用户列表 (the users one may share to)
     */
    public static void getUserList(int p, HttpCallback callback) {
        post("App.User.getShareUserList", "getUserList").params("p", p).execute(callback);
    }

    /**
     * 搜索分享用户 by id or nickname
     */
    public static void getSearchUserList(int p, String key, HttpCallback callback) {
        post("App.User.searchShareUser", "getSearchUserList").params("p", p).params("key", key).execute(callback);
    }

    /**
     * The unionid of a QQ sign-in, from its access token; "" when there is none.
     */
    public static void getQQLoginUnionID(String accessToken, final CommonCallback<String> commonCallback) {
        HttpClient.getInstance().post("App.Login.getQQUnionid", "getQQLoginUnionID")
                .params("access_token", accessToken)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        String unionid = "";
                        if (code == 0 && info.length > 0) {
                            unionid = JSON.parseObject(info[0]).getString("unionid");
                        }
                        if (commonCallback != null) {
                            commonCallback.callback(unionid);
                        }
                    }
                });
    }

    /**
     * The WeChat mini program (userName, path) that takes an order's payment.
     */
    public static void getWeChatId(String money, String orderNumber, String orderType, HttpObjCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        // data.info of this service is one object, read by HttpObjCallback
        PostRequest request = HttpClient.getInstance().post("App.Charge.getWxMiniProgram", "getWeChatId")
                .params("uid", uid)
                .params("token", token)
                .params("money", money)
                .params("orderno", orderNumber)
                .params("order_type", orderType);
        request.execute(callback);
    }

    /**
     * 获取余额
     */
    public static void getBalance(HttpCallback callback) {
        post("App.User.getBalance", "getBalance").execute(callback);
    }

    /**
     * 首充状态 (initial_charge_status)
     */
    public static void getRechargeStatus(HttpCallback callback) {
        post("App.Charge.getRechargeStatus", "getRechargeStatus").execute(callback);
    }

    /**
     * 青少年模式: code 401 when it is on.
     */
    public static void checkYoungModel(HttpCallback callback) {
        post("App.User.checkTeenager", "checkYoungModel").execute(callback);
    }

    /**
     * 人脸认证: starts a face verification of name and idNo; info[0] {code, certifyId}.
     */
    public static void faceAuthInit(String metaInfo, String name, String idNo, HttpCallback callback) {
        post("App.Auth.faceInit", "faceAuthInit")
                .params("meta_info", metaInfo)
                .params("real_name", name)
                .params("cardno", idNo)
                .execute(callback);
    }

    /**
     * 人脸认证结果: code 1 when verified.
     */
    public static void faceAuthResult(String certifyId, HttpCallback callback) {
        post("App.Auth.faceResult", "faceAuthResult").params("certifyId", certifyId).execute(callback);
    }

    /**
     * 港澳台证件认证: the name, document number and the three uploaded photos.
     */
    public static void faceAuthGangAoTai(String name, String cardNo, String frontUrl, String backUrl, String holdUrl, HttpCallback callback) {
        post("App.Auth.setPhotoAuth", "faceAuthGangAoTai")
                .params("real_name", name)
                .params("cardno", cardNo)
                .params("front_view", frontUrl)
                .params("back_view", backUrl)
                .params("handset_view", holdUrl)
                .execute(callback);
    }

    /**
     * 收藏房间 (type 1) or 取消收藏 (type 0); calls back the room's new isattent.
     */
    public static void setRoomCollect(String roomId, int type, final CommonCallback<Integer> commonCallback) {
        post("App.Live.setRoomCollect", "setRoomCollect")
                .params("roomid", roomId)
                .params("type", type)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0 && info.length > 0 && commonCallback != null) {
                            commonCallback.callback(JSON.parseObject(info[0]).getIntValue("isattent"));
                        }
                    }
                });
    }

    /**
     * 七牛上传凭证: the upload token for the logged-in user and the upload host to send files to
     * (info[0]: token, upload_host).
     */
    public static void getQiniuToken(HttpCallback callback) {
        post("App.Upload.getQiniuToken", "getQiniuToken").execute(callback);
    }

    /**
     * 杉德收银台订单: the cashier order for an order of the app (money, order number, order type),
     * as the server signs it for the Sandpay cashier (info[0]: the order's JSON).
     */
    public static void getSandPayOrder(String money, String orderNumber, String orderType, HttpCallback callback) {
        post("App.Charge.getSandOrder", "getSandPayOrder")
                .params("money", money)
                .params("orderno", orderNumber)
                .params("order_type", orderType)
                .execute(callback);
    }
}
