/*
 * Static wrappers over the shared HttpClient. Each method builds a POST to a named server action,
 * adds the uid and token read from CommonAppConfig at call time, then adds its own parameters and
 * hands the response to the given HttpCallback. Numeric arguments are turned into text with
 * String.valueOf before they are sent. No method waits for the response, which arrives only
 * through the callback. Several actions share one tag, so cancelling that tag drops all of them:
 * getGiftList and getGiftListExtend share "getGiftList", and sendGift, sendBox and sendPackGift
 * share "sendGift".
 */
package com.galdaza.im.http;

import com.lzy.okgo.request.PostRequest;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;

/**
 * 私信和房间内礼物、背包、宝箱、水晶球、表情的接口。每个请求都带上当前的 uid 和 token。
 * The second argument of post() is the tag that cancel() takes.
 */
public class ImHttpUtil {

    /**
     * 取消网络请求
     */
    public static void cancel(String tag) {
        // Goes through the same HttpClient instance that every request here is created on, so the
        // tag values used below are the ones it matches against.
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 私信列表里用户的资料，uids 用逗号分隔
     */
    public static void getImUserInfo(String uids, HttpCallback callback) {
        // uids is sent exactly as given. For example, "3,8" asks for two users in one request, and
        // ImClient.getConversationUids produces a string in this form.
        PostRequest request = HttpClient.getInstance().post("App.Im.getImUserInfo", "getImUserInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("uids", uids);
        request.execute(callback);
    }

    /**
     * 举报，type 为举报的对象（"1" 房间，房间号取当前所在的房间）
     */
    public static void setReport(String type, String content, HttpCallback callback) {
        // touid is not taken from the arguments. It is the static CommonAppConfig.ROOMID as it
        // stands when the call is made, whatever type is passed.
        PostRequest request = HttpClient.getInstance().post("App.Im.setReport", "setReport")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", type)
                .params("touid", CommonAppConfig.ROOMID)
                .params("content", content);
        request.execute(callback);
    }

    /**
     * 房间礼物列表
     */
    public static void getGiftList(String roomId, HttpCallback callback) {
        // roomId is sent under the name roomid. The tag is shared with getGiftListExtend, so
        // cancel("getGiftList") stops both kinds of request.
        PostRequest request = HttpClient.getInstance().post("App.Gift.getGiftList", "getGiftList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("roomid", roomId);
        request.execute(callback);
    }

    /**
     * 某个礼物分类下的礼物
     */
    public static void getGiftListExtend(int classId, HttpCallback callback) {
        // classId is an int sent as text, so 5 becomes "5". This request reuses the getGiftList
        // tag instead of having its own.
        PostRequest request = HttpClient.getInstance().post("App.Gift.getGiftListExtend", "getGiftList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("classid", String.valueOf(classId));
        request.execute(callback);
    }

    /**
     * 礼物资源的版本
     */
    public static void getGiftVersion(HttpCallback callback) {
        // Carries only the uid and token. The version arrives in the callback for the caller to
        // compare.
        PostRequest request = HttpClient.getInstance().post("App.Gift.getGiftVersion", "getGiftVersion")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken());
        request.execute(callback);
    }

    /**
     * 送礼物，touids 是收礼人，fleetRoomId 在车队房间里是所在的房间，否则为 "0"
     */
    public static void sendGift(String uids, String touids, int giftId, String giftCount, String roomId, int type,
                                String fleetRoomId, HttpCallback callback) {
        // uids, touids and giftCount are sent exactly as the caller prepared them, while giftId
        // and type are converted from int. fleetRoomId is always sent, even outside a fleet room.
        PostRequest request = HttpClient.getInstance().post("App.Gift.sendGift", "sendGift")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("uids", uids)
                .params("touids", touids)
                .params("giftid", String.valueOf(giftId))
                .params("giftcount", giftCount)
                .params("roomid", roomId)
                .params("type", String.valueOf(type))
                .params("fleet_roomid", fleetRoomId);
        request.execute(callback);
    }

    /**
     * 送宝箱
     */
    public static void sendBox(String touids, String roomId, String boxId, int scene, String count,
                               String fleetRoomId, HttpCallback callback) {
        // boxId and count arrive as text and scene is converted from int. This request shares the
        // sendGift tag, so cancel("sendGift") also stops a pending box send.
        PostRequest request = HttpClient.getInstance().post("App.Box.sendBox", "sendGift")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touids", touids)
                .params("roomid", roomId)
                .params("boxid", boxId)
                .params("scene", String.valueOf(scene))
                .params("count", count)
                .params("fleet_roomid", fleetRoomId);
        request.execute(callback);
    }

    /**
     * 背包
     */
    public static void getPackList(HttpCallback callback) {
        PostRequest request = HttpClient.getInstance().post("App.Pack.getPackList", "getPackList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken());
        request.execute(callback);
    }

    /**
     * 送背包里的礼物
     */
    public static void sendPackGift(String touids, String roomId, String giftId, int scene, String nums,
                                    String fleetRoomId, HttpCallback callback) {
        // Same parameter layout as sendBox except that the count is sent as nums. It is also
        // cancelled by the sendGift tag.
        PostRequest request = HttpClient.getInstance().post("App.Pack.sendPackGift", "sendGift")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touids", touids)
                .params("roomid", roomId)
                .params("giftid", giftId)
                .params("scene", String.valueOf(scene))
                .params("nums", nums)
                .params("fleet_roomid", fleetRoomId);
        request.execute(callback);
    }

    /**
     * 送冠名卡，names 是收礼人的昵称
     */
    public static void sendNaming(String roomId, String touids, String dressId, String names, String nums, int scene,
                                  String fleetRoomId, int type, HttpCallback callback) {
        // scene and type are converted from int, and dressId is sent as dress_id. Unlike the other
        // send actions this one has its own tag, sendNaming.
        PostRequest request = HttpClient.getInstance().post("App.Pack.sendNaming", "sendNaming")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("roomid", roomId)
                .params("touids", touids)
                .params("dress_id", dressId)
                .params("names", names)
                .params("nums", nums)
                .params("scene", String.valueOf(scene))
                .params("fleet_roomid", fleetRoomId)
                .params("type", String.valueOf(type));
        request.execute(callback);
    }

    /**
     * 宝箱里能开出的礼物
     */
    public static void getBoxLiftList(String boxId, HttpCallback callback) {
        // boxId goes under the name tc_id, the same name openBox uses for the box.
        PostRequest request = HttpClient.getInstance().post("App.Box.getBoxGiftList", "getBoxGiftList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("tc_id", boxId);
        request.execute(callback);
    }

    /**
     * 开宝箱
     */
    public static void openBox(String uid, String roomId, String boxId, String number, String fleetRoomId,
                               HttpCallback callback) {
        // The uid argument is the receiver and is sent as touid. The requester is always the
        // logged-in uid from CommonAppConfig.
        PostRequest request = HttpClient.getInstance().post("App.Box.openBox", "openBox")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", uid)
                .params("roomid", roomId)
                .params("tc_id", boxId)
                .params("number", number)
                .params("fleet_roomid", fleetRoomId);
        request.execute(callback);
    }

    /**
     * 开宝箱的规则
     */
    public static void getLuckDrawRule(HttpCallback callback) {
        PostRequest request = HttpClient.getInstance().post("App.Box.getLuckDrawRule", "getLuckDrawRule")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken());
        request.execute(callback);
    }

    /**
     * 开宝箱的记录
     */
    public static void getLuckDrawRecords(int page, HttpCallback callback) {
        // page is sent as p, so page 2 becomes "2".
        PostRequest request = HttpClient.getInstance().post("App.Box.getLuckDrawRecords", "getLuckDrawRecords")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", String.valueOf(page));
        request.execute(callback);
    }

    /**
     * 神秘宝箱的详情
     */
    public static void getMyseriousDetail(HttpCallback callback) {
        // The detail and rule requests for the mysterious box carry only uid and token. Each has
        // its own tag.
        PostRequest request = HttpClient.getInstance().post("App.Box.getMysteriousDetail", "getMysteriousDetail")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken());
        request.execute(callback);
    }

    /**
     * 神秘宝箱的规则
     */
    public static void getMyseriousRule(HttpCallback callback) {
        PostRequest request = HttpClient.getInstance().post("App.Box.getMysteriousRule", "getMysteriousRule")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken());
        request.execute(callback);
    }

    /**
     * 神秘宝箱的记录
     */
    public static void getMyseriousRecord(int page, HttpCallback callback) {
        PostRequest request = HttpClient.getInstance().post("App.Box.getMysteriousRecord", "getMysteriousRecord")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", String.valueOf(page));
        request.execute(callback);
    }

    /**
     * 买水晶球并打开，group 是倍数档位
     */
    public static void openCrystalBall(String roomId, String crystalId, String group, int number, String fleetRoomId,
                                       HttpCallback callback) {
        // number is an int here but a String in sendCrystalBall; both reach the server as text.
        // group is passed through unchanged.
        PostRequest request = HttpClient.getInstance().post("App.Crystal.openCrystalBall", "openCrystalBall")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("roomid", roomId)
                .params("crystal_id", crystalId)
                .params("group", group)
                .params("number", String.valueOf(number))
                .params("fleet_roomid", fleetRoomId);
        request.execute(callback);
    }

    /**
     * 把水晶球送给麦上的人
     */
    public static void sendCrystalBall(String roomId, String crystalId, String touids, String group, String number,
                                       int type, String fleetRoomId, HttpCallback callback) {
        // Only type is converted from int. number, group and touids are sent as given.
        PostRequest request = HttpClient.getInstance().post("App.Crystal.sendCrystalBall", "sendCrystalBall")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("roomid", roomId)
                .params("crystal_id", crystalId)
                .params("touids", touids)
                .params("group", group)
                .params("number", number)
                .params("type", String.valueOf(type))
                .params("fleet_roomid", fleetRoomId);
        request.execute(callback);
    }

    /**
     * 付费表情列表
     */
    public static void getEmojiList(HttpCallback callback) {
        PostRequest request = HttpClient.getInstance().post("App.Emoji.getEmojiList", "getEmojiList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken());
        request.execute(callback);
    }

    /**
     * 用户的设置项（如特权开关），key 为空时取全部
     */
    public static void getUserParam(String key, HttpCallback callback) {
        // key is sent as given, under the name key.
        PostRequest request = HttpClient.getInstance().post("App.User.getUserParam", "getUserParam")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("key", key);
        request.execute(callback);
    }
}
