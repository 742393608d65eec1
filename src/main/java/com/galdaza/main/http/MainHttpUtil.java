/*
 * Every public method forwards to post with a service name, a cancel tag and alternating parameter
 * names and values. postList wraps the same call in an RxJava Observable that parses the reply
 * into beans. One getBaseInfo overload also caches the signed-in user before handing it back. Most
 * tags equal the method name; postList uses the service name and getDressUpList adds the type.
 */
package com.galdaza.main.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.request.PostRequest;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.SkillBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.server.MapBuilder;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.main.bean.FootBean;
import com.galdaza.main.bean.MySkillBean;
import com.galdaza.main.bean.VisitBean;
import com.galdaza.main.custom.CatFoodExchangeType;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 主模块的网络请求。每个请求都带上 CommonAppConfig 的 uid、token，以及由 uid、token 和本次所有参数算出的 sign
 * (与 ShoppingHttpUtil 相同的写法)；第一个参数是服务名，tag 供 cancel() 使用。
 */
public class MainHttpUtil {

    /**
     * 取消网络请求
     */
    public static void cancel(String tag) {
        // Tags come from each method's call to post. For postList requests, the tag is the service
        // name.
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 发送一个请求：keyValues 为交替的参数名和参数值，全部参与签名。
     */
    public static void post(String service, String tag, HttpCallback callback, Object... keyValues) {
        // Read on every call, so the request always uses the current login.
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        MapBuilder builder = MapBuilder.factory().put("uid", uid).put("token", token);
        // Sized as two fixed slots plus one per complete pair. For example, 4 values ("mobile", m,
        // "type", "reg") give 4/2+2 = 4 slots: uid, token, mobile, type. With 5 values, integer
        // division still gives 4 slots.
        String[] keys = new String[keyValues.length / 2 + 2];
        keys[0] = "uid";
        keys[1] = "token";
        PostRequest request = HttpClient.getInstance().post(service, tag)
                .params("uid", uid)
                .params("token", token);
        // The condition i + 1 < length drops an unpaired trailing key. i / 2 + 2 maps pair 0 to
        // slot 2, pair 1 to slot 3, and so on.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String key = String.valueOf(keyValues[i]);
            // A null value is sent as an empty string, and other values use String.valueOf (the
            // int 1 becomes "1"). The same string goes into both the sign map and the request, so
            // the signed and sent values match.
            String value = keyValues[i + 1] == null ? "" : String.valueOf(keyValues[i + 1]);
            keys[i / 2 + 2] = key;
            builder.put(key, value);
            request.params(key, value);
        }
        // The sign is computed only after every parameter has been added, and sign itself is not
        // one of the signed keys.
        request.params("sign", StringUtil.createSign(builder.build(), keys));
        request.execute(callback);
    }

    /**
     * 以 Observable 的形式请求一个列表：code 为 0 时把 info 解析成 cls 的列表，否则以服务端的 msg 报错。
     */
    public static <T> Observable<List<T>> postList(final Class<T> cls, final String service, final Object... keyValues) {
        // Observable.create is cold, so each subscription sends its own request and nothing is
        // sent before subscribing.
        return Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<T>> emitter) {
                // The service name doubles as the cancel tag.
                post(service, service, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            // Arrays.toString joins the elements as "[a, b]", which gives a JSON
                            // array when each element is JSON object text. For example, two object
                            // strings parse into a list of two beans. A null info becomes an empty
                            // list.
                            emitter.onNext(JSON.parseArray(info == null ? "[]" : Arrays.toString(info), cls));
                            emitter.onComplete();
                        } else {
                            // tryOnError does not deliver the error once the subscriber has
                            // disposed, so RxJava does not raise an undeliverable error.
                            emitter.tryOnError(new IllegalStateException(msg));
                        }
                    }

                    @Override
                    public void onError() {
                        // On a transport error, the service name becomes the error message.
                        emitter.tryOnError(new IllegalStateException(service));
                    }
                }, keyValues);
            }
        });
    }

    // ---- 登录、注册 ----

    public static void getLoginCode(String mobile, HttpCallback callback) {
        // Shares App.Login.getCode with getRegisterCode and getFindPwdCode; this one sends no
        // type.
        post("App.Login.getCode", "getLoginCode", callback, "mobile", mobile);
    }

    public static void login(String channel, String mobile, String code, String pass, String deviceId, HttpCallback callback) {
        // The channel is sent as "source", the mobile as "user_login" and the device id as
        // "mobileid".
        post("App.Login.userLogin", "login", callback, "source", channel, "user_login", mobile, "code", code,
                "user_pass", pass, "mobileid", deviceId);
    }

    public static void loginByThird(String openid, String nickname, String avatar, int type, String channel, String deviceId, HttpCallback callback) {
        // The nickname goes out under the key "nicename".
        post("App.Login.userLoginByThird", "loginByThird", callback, "openid", openid, "nicename", nickname,
                "avatar", avatar, "type", type, "source", channel, "mobileid", deviceId);
    }

    public static void getBindPhoneCode(String mobile, HttpCallback callback) {
        post("App.Login.getBindCode", "getBindPhoneCode", callback, "mobile", mobile);
    }

    public static void getInvitationCodeStatus(HttpCallback callback) {
        post("App.Login.getInvitationCodeStatus", "getInvitationCodeStatus", callback);
    }

    public static void bindPhone(String channel, String pass, String deviceId, String mobile, String code, String openid,
                                 String nickname, String avatar, int type, String source, Boolean isInvitationCode,
                                 String invitationCode, HttpCallback callback) {
        // Boolean.TRUE.equals maps null and false to 0 and TRUE to 1, without unboxing a null.
        post("App.Login.bindPhone", "bindPhone", callback, "channel", channel, "user_pass", pass, "mobileid", deviceId,
                "user_login", mobile, "code", code, "openid", openid, "nicename", nickname, "avatar", avatar,
                "type", type, "source", source, "is_invitation", Boolean.TRUE.equals(isInvitationCode) ? 1 : 0,
                "invitation_code", invitationCode);
    }

    // ---- 我的 ----

    public static void getBaseInfo(String version, HttpCallback callback) {
        post("App.User.getBaseInfo", "getBaseInfo", callback, "version", version);
    }

    /**
     * 我的：个人信息存下 (UserBean、"我的"菜单、userInfo) 后交给 callback
     */
    public static void getBaseInfo(String version, final CommonCallback<UserBean> callback) {
        // Stores results only when the code is 0 and info is not empty; otherwise nothing is saved
        // and callback is never called. The bean is stored in CommonAppConfig before the callback
        // runs, so the callback can already read it.
        getBaseInfo(version, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    UserBean bean = JSON.toJavaObject(obj, UserBean.class);
                    CommonAppConfig appConfig = CommonAppConfig.getInstance();
                    appConfig.setUserBean(bean);
                    // The "list" string from the same reply is stored separately from the bean.
                    appConfig.setUserItemList(obj.getString("list"));
                    // The raw JSON of the first info element is kept as "userInfo".
                    SpUtil.getInstance().setStringValue("userInfo", info[0]);
                    callback.callback(bean);
                }
            }
        });
    }

    public static void getMyInfo(HttpCallback callback) {
        // Uses the same service as getBaseInfo, but without a version parameter and under its own
        // tag.
        post("App.User.getBaseInfo", "getMyInfo", callback);
    }

    /** 修改资料：fields 为要改的字段的 JSON，如 {"user_nickname":"..."} */
    public static void updateUserInfo(String fields, HttpCallback callback) {
        post("App.User.updateFields", "updateUserInfo", callback, "fields", fields);
    }

    public static void getRenameCount(HttpCallback callback) {
        post("App.User.getRenameCount", "getRenameCount", callback);
    }

    public static void userAuthBeRejected(HttpCallback callback) {
        post("App.User.userAuthBeRejected", "userAuthBeRejected", callback);
    }

    public static void updateAuthenticationFlag(HttpCallback callback) {
        post("App.User.updateAuthenticationFlag", "updateAuthenticationFlag", callback);
    }

    public static void privilegeUser(HttpCallback callback) {
        post("App.User.privilegeUser", "privilegeUser", callback);
    }

    public static void getHome(HttpCallback callback) {
        post("App.Home.getHome", "getHome", callback);
    }

    public static void search(String key, int p, HttpCallback callback) {
        // p is the page number, as in every paged call here.
        post("App.Home.search", "search", callback, "key", key, "p", p);
    }

    /** 关注或取消关注 touid，info[0].isattent 为之后的状态 */
    public static void setAttention(String touid, HttpCallback callback) {
        post("App.User.setAttent", "setAttention", callback, "touid", touid);
    }

    public static void getUserHome(String touid, HttpCallback callback) {
        post("App.User.getUserHome", "getUserHome", callback, "touid", touid);
    }

    public static void getFollowList(String touid, int p, HttpCallback callback) {
        post("App.User.getFollowsList", "getFollowList", callback, "touid", touid, "p", p);
    }

    public static void getFansList(String touid, int p, HttpCallback callback) {
        post("App.User.getFansList", "getFansList", callback, "touid", touid, "p", p);
    }

    /** 来访过我的人 */
    public static Observable<List<VisitBean>> getVisitList(int p) {
        // Tagged with the service name, like every postList request.
        return postList(VisitBean.class, "App.User.getVisitList", "p", p);
    }

    /** 我访问过的人(足迹) */
    public static Observable<List<FootBean>> getFootList(int p) {
        return postList(FootBean.class, "App.User.getFootList", "p", p);
    }

    public static void getMyPhotos(HttpCallback callback) {
        post("App.User.getPhotos", "getMyPhotos", callback);
    }

    // ---- 钱包、提现、猫粮 ----

    public static void checkFirstRecharge(HttpCallback callback) {
        post("App.Charge.checkFirstRecharge", "checkFirstRecharge", callback);
    }

    public static void getProfit(HttpCallback callback) {
        post("App.User.getProfit", "getProfit", callback);
    }

    public static void getCashAccountList(HttpCallback callback) {
        post("App.User.getUserAccountList", "getCashAccountList", callback);
    }

    public static void addCashAccount(String account, String name, String bank, int type, HttpCallback callback) {
        post("App.User.setUserAccount", "addCashAccount", callback, "account", account, "name", name,
                "account_bank", bank, "type", type);
    }

    public static void deleteCashAccount(String id, HttpCallback callback) {
        post("App.User.delUserAccount", "deleteCashAccount", callback, "id", id);
    }

    public static void doCash(String money, String accountId, HttpCallback callback) {
        // The amount is sent as "cashvote" and the account id as "accountid".
        post("App.User.setCash", "doCash", callback, "cashvote", money, "accountid", accountId);
    }

    public static void getUserDetailList(int p, HttpCallback callback) {
        post("App.User.getCashRecord", "getUserDetailList", callback, "p", p);
    }

    public static void exchangeTo(CatFoodExchangeType type, String amount, HttpCallback callback) {
        // A null type is sent as an empty string; otherwise the enum constant's name is sent.
        post("App.Mew.exchange", "exchangeTo", callback, "type", type == null ? "" : type.name(), "amount", amount);
    }

    public static void getBills(int p, HttpCallback callback) {
        post("App.Mew.getBills", "getBills", callback, "p", p);
    }

    // ---- 榜单 ----

    public static void getTrueLoveList(HttpCallback callback) {
        post("App.Rank.trueLove", "getTrueLoveList", callback);
    }

    public static void getCharmList(String dateType, HttpCallback callback) {
        post("App.Rank.charm", "getCharmList", callback, "date_type", dateType);
    }

    public static void getContributionList(String dateType, HttpCallback callback) {
        post("App.Rank.contribution", "getContributionList", callback, "date_type", dateType);
    }

    public static void getLuckyList(HttpCallback callback) {
        post("App.Rank.lucky", "getLuckyList", callback);
    }

    public static void getGiftRecord(int p, String year, String month, String day, String giftType, String type, HttpCallback callback) {
        // The year, month, day and gift_type keys use the same names as GiftRecordEvent's fields.
        post("App.User.getGiftRecord", "getGiftRecord", callback, "p", p, "year", year, "month", month,
                "day", day, "gift_type", giftType, "type", type);
    }

    // ---- 装扮 (服务端的类型：1 麦位框 2 进场特效 3 彩色昵称 4 靓号 5 冠名 6 挂件 7 声纹) ----

    public static void getDefaultDressUp(HttpCallback callback) {
        post("App.Dress.getDefault", "getDefaultDressUp", callback);
    }

    public static void setDressUp(int type, String id, HttpCallback callback) {
        // type follows the numbering in the section comment above.
        post("App.Dress.set", "setDressUp", callback, "type", type, "id", id);
    }

    public static void cancelDressUp(int type, String ids, HttpCallback callback) {
        post("App.Dress.cancel", "cancelDressUp", callback, "type", type, "ids", ids);
    }

    public static void getWheatFrameList(int p, HttpCallback callback) {
        // Each list getter only fixes the type number, following the section comment above.
        getDressUpList(1, p, callback);
    }

    public static void getApproachList(int p, HttpCallback callback) {
        getDressUpList(2, p, callback);
    }

    public static void getNickNameList(int p, HttpCallback callback) {
        getDressUpList(3, p, callback);
    }

    public static void getPendentList(int p, HttpCallback callback) {
        getDressUpList(6, p, callback);
    }

    public static void getVocalFrameList(int p, HttpCallback callback) {
        getDressUpList(7, p, callback);
    }

    public static void getBeautifulHornList(int p, HttpCallback callback) {
        // Asks the server for type 4.
        getDressUpList(4, p, callback);
    }

    public static void getNamingList(int p, HttpCallback callback) {
        getDressUpList(5, p, callback);
    }

    private static void getDressUpList(int type, int p, HttpCallback callback) {
        // The tag includes the type; for example, type 4 gives "getDressUpList4", so each tab's
        // request can be cancelled on its own.
        post("App.Dress.getList", "getDressUpList" + type, callback, "type", type, "p", p);
    }

    // ---- 技能、订单 ----

    public static void getUserSkill(HttpCallback callback) {
        post("App.Skill.getClassList", "getUserSkill", callback);
    }

    public static void getSkillGrade(String skillId, HttpCallback callback) {
        post("App.Skill.getLevel", "getSkillGrade", callback, "skillid", skillId);
    }

    public static void setSkillApply(SkillBean bean, HttpCallback callback) {
        // The bean is dereferenced while the arguments are built, so a null bean throws
        // NullPointerException before anything is sent. The rank name is sent as "level".
        post("App.Skill.setApply", "setSkillApply", callback, "skillid", bean.getSkillId(), "level", bean.getRank_name(),
                "des", bean.getDes(), "thumb", bean.getSkillThumb(), "voice", bean.getSkillVoice(),
                "voice_l", bean.getSkillVoiceDuration());
    }

    public static void getSkillAuthInfo(String skillId, HttpCallback callback) {
        post("App.Skill.getApply", "getSkillAuthInfo", callback, "skillid", skillId);
    }

    /** touid 已认证的技能 */
    public static Observable<List<MySkillBean>> getSkillAuth(String touid) {
        // Sends no page number and returns an Observable.
        return postList(MySkillBean.class, "App.Skill.getSkillAuth", "touid", touid);
    }

    /** touid 已认证的技能，按页 */
    public static void getMySkills(String touid, int p, HttpCallback callback) {
        // Uses the same service as getSkillAuth, but paged, with a callback and under its own tag.
        post("App.Skill.getSkillAuth", "getMySkills", callback, "touid", touid, "p", p);
    }

    /** sort：1 综合(接单数) 2 段位 3 最新 */
    public static void getSkillUsers(String skillId, int sort, int p, HttpCallback callback) {
        post("App.Skill.getSkillUsers", "getSkillUsers", callback, "skillid", skillId, "sort", sort, "p", p);
    }

    public static void getOrderPay(HttpCallback callback) {
        post("App.Orders.getPay", "getOrderPay", callback);
    }

    public static void setOrder(String liveuid, String skillId, String svctm, String svctmVal, String nums, String des,
                                String payType, String avatar, String timeType, String wayType, String total,
                                String unit, int isThird, HttpCallback callback) {
        // The pay type is sent as "type" and the third-party flag as the int "is_third".
        post("App.Orders.setOrder", "setOrder", callback, "liveuid", liveuid, "skillid", skillId, "svctm", svctm,
                "svctm_val", svctmVal, "nums", nums, "des", des, "type", payType, "avatar", avatar,
                "time_type", timeType, "way_type", wayType, "total", total, "unit", unit, "is_third", isThird);
    }

    /** 快速下单：发出后等大神抢单。sex：0 不限 1 男 2 女；level 为空即不限；svctm、svctmVal 同 setOrder */
    public static void setFlashOrder(String skillId, int nums, String des, int sex, String level, String svctm, String svctmVal,
                                     HttpCallback callback) {
        // nums is an int here, while setOrder passes it as a string.
        post("App.Orders.setSnapOrder", "setFlashOrder", callback, "skillid", skillId, "nums", nums, "des", des, "sex", sex,
                "level", level, "svctm", svctm, "svctm_val", svctmVal);
    }

    public static void getOrderList(int p, HttpCallback callback) {
        post("App.Orders.getOrderList", "getOrderList", callback, "p", p);
    }

    public static void getOrderDetail(String orderId, HttpCallback callback) {
        post("App.Orders.getDetail", "getOrderDetail", callback, "orderid", orderId);
    }

    /** 取消未支付的订单 */
    public static void cancelOrder(String orderId, HttpCallback callback) {
        post("App.Orders.cancelOrder", "cancelOrder", callback, "orderid", orderId);
    }

    /** 完成已支付的订单 */
    public static void completeOrder(String orderId, HttpCallback callback) {
        post("App.Orders.completeOrder", "completeOrder", callback, "orderid", orderId);
    }

    // ---- 设置、青少年模式、注销、第三方绑定 ----

    public static void getYoungStatus(HttpCallback callback) {
        post("App.Youth.getStatus", "getYoungStatus", callback);
    }

    public static void setYoungStatus(String status, String psw, HttpCallback callback) {
        // The status and psw are sent as given, with no checks.
        post("App.Youth.setStatus", "setYoungStatus", callback, "status", status, "psw", psw);
    }

    public static void checkYoung(String psw, HttpCallback callback) {
        post("App.Youth.check", "checkYoung", callback, "psw", psw);
    }

    public static void getUserOff(HttpCallback callback) {
        post("App.User.getUserOff", "getUserOff", callback);
    }

    public static void submitLogCurrentUserOff(HttpCallback callback) {
        post("App.User.userOff", "submitLogCurrentUserOff", callback);
    }

    public static void getThirdList(HttpCallback callback) {
        post("App.User.getThirdList", "getThirdList", callback);
    }

    public static void bindThird(String openid, String name, int type, HttpCallback callback) {
        post("App.User.bindThird", "bindThird", callback, "openid", openid, "name", name, "type", type);
    }

    public static void getUserRegInvitationCode(HttpCallback callback) {
        post("App.User.getRegInvitationCode", "getUserRegInvitationCode", callback);
    }

    public static void getRegisterCode(String mobile, HttpCallback callback) {
        // Same service as getLoginCode; the type value "reg" sets this request apart.
        post("App.Login.getCode", "getRegisterCode", callback, "mobile", mobile, "type", "reg");
    }

    public static void register(String mobile, String pass, String code, HttpCallback callback) {
        post("App.Login.userReg", "register", callback, "user_login", mobile, "user_pass", pass, "code", code);
    }

    public static void getFindPwdCode(String mobile, HttpCallback callback) {
        // Same service as getLoginCode; the type value "find" sets this request apart.
        post("App.Login.getCode", "getFindPwdCode", callback, "mobile", mobile, "type", "find");
    }

    public static void findPwd(String mobile, String pass, String code, HttpCallback callback) {
        post("App.Login.userFindPass", "findPwd", callback, "user_login", mobile, "user_pass", pass, "code", code);
    }

    public static void logout(HttpCallback callback) {
        // Only sends the request with the current uid and token; nothing stored locally is cleared
        // here.
        post("App.User.logout", "logout", callback);
    }
}
