/*
 * Part of the stand-in server (see StubServer): the common group, the services that
 * CommonHttpUtil posts. Each answers from STATE: the app configuration and a user's balance,
 * first-charge state, teenager mode, verification records and collected rooms are kept there.
 * It also stands in for Qiniu's storage: App.Upload.getQiniuToken hands out a signed upload token
 * and names the upload host (QINIU_PATH on this server), which takes Qiniu's form upload (token,
 * key, file), keeps the file under its key and answers Qiniu's {"hash","key"}; kept files are served
 * under /upload/KEY.
 * The web pages that the app opens (agreements, rules, wallet details) are served as plain HTML pages.
 * A service that needs a login answers 700 when uid and token don't match a user.
 * Payment and third-party services answer as unavailable (a Sandpay cashier order is signed and kept
 * waiting for a payment that never comes); face verification never passes.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class CommonApi {

    private static final int PAGE_SIZE = 20;
    /** The upload host's path on this server, and the bucket and keys its tokens are signed with. */
    static final String QINIU_PATH = "/qiniu-up";
    private static final String QINIU_BUCKET = "galdaza";
    private static final String QINIU_ACCESS_KEY = "standin-access-key";
    private static final byte[] QINIU_SECRET_KEY = "standin-secret-key".getBytes(StandardCharsets.UTF_8);
    /** The web pages: path, the query parameter that tells the pages of one path apart and its value, title, text. */
    private static final String[][] PAGES = {
            {"/appapi/page/detail", "id", "3", "隐私政策", "我们只在提供服务所需的范围内收集和使用您的信息，不会向第三方出售或提供。"},
            {"/appapi/page/detail", "id", "4", "用户协议", "使用本应用即表示您同意遵守社区规范：文明聊天，友善交友，不发布违法违规内容。"},
            {"/appapi/page/detail", "id", "5", "提现说明", "收益按 10:1 折算为人民币，完成实名认证后可申请提现，提交后进入审核。"},
            {"/appapi/page/detail", "id", "6", "实名认证协议", "您提交的身份信息与人脸核验结果仅用于实名认证，我们将依法保密。"},
            {"/appapi/skillauth/index", "", "", "技能认证说明", "上传技能截图、选择段位并填写介绍，审核通过后即可接单。"},
            {"/appapi/detail/index", "type", "income", "收益明细", "这里列出您收到的礼物带来的收益。"},
            {"/appapi/detail/index", "type", "expand", "消费明细", "这里列出您送出礼物、下单等花费的钻石。"},
            {"/page/close_account.html", "", "", "账号注销协议", "注销前需结清帐号中的钻石、收益与猫粮，并完成进行中的订单；注销后帐号将无法登录。"},
            {"/page/privilege_rule.html", "", "", "特权规则", "每送出价值 1000 钻石的礼物，特权等级升一级，最高 V9。"},
            {"/page/withdrawal_agreement.html", "", "", "提现协议", "提现须本人实名认证，提现帐号须与认证信息一致。"},
            {"/page/1", "", "", "活动详情", "在房间内打赏、参与活动可获得喵币，喵币可在喵币商城兑换装扮和礼物券。"},
            {"/page/auth", "", "", "实名认证说明", "认证未通过时，请按提示重新上传身份证照片并完成人脸核验。"}};

    private CommonApi() {
    }

    public static void register(StubServer s) {
        s.on("App.Home.getConfig", c -> StubServer.ok(config()));
        s.on("App.User.getBalance", login((c, u) -> StubServer.ok(StubServer.obj("coin", u.getString("coin"), "votes", u.getString("votes"),
                "rules", JSONArray.parseArray("[{\"id\":\"1\",\"coin\":\"60\",\"money\":\"6\"},{\"id\":\"2\",\"coin\":\"300\",\"money\":\"30\"},"
                        + "{\"id\":\"3\",\"coin\":\"980\",\"money\":\"98\"}]"),
                "aliapp_partner", "2088000000000000", "aliapp_seller_id", "pay@standin.local", "aliapp_key_android", merchantKey()))));
        // a recharge order (its parameters name the uid) waits for the payment, which the Alipay stand-in never completes
        s.on("App.Charge.getAliOrder", c -> {
            if (!StubServer.STATE.users.containsKey(c.get("uid"))) {
                return StubServer.fail(1001, "用户不存在");
            }
            String id = "C" + System.nanoTime();
            StubServer.STATE.group("common").put("charge" + id, StubServer.obj("uid", c.get("uid"), "changeid", c.get("changeid"),
                    "coin", c.get("coin"), "money", c.get("money"), "status", 0));
            return StubServer.ok(StubServer.obj("orderid", id));
        });
        s.on("App.Charge.getRechargeStatus", login((c, u) -> StubServer.ok(StubServer.obj(
                "initial_charge_status", charged(u) ? "1" : "0"))));
        s.on("App.User.checkTeenager", login((c, u) -> u.getIntValue("youth_status") == 1
                ? StubServer.fail(401, "青少年模式已开启") : StubServer.ok()));
        s.on("App.User.getShareUserList", login((c, u) -> page(c, others(u, ""))));
        s.on("App.User.searchShareUser", login((c, u) -> page(c, others(u, c.get("key").trim()))));
        s.on("App.Login.getQQUnionid", c -> StubServer.fail(1001, "QQ 服务不可用"));
        s.on("App.Charge.getWxMiniProgram", login((c, u) -> StubServer.fail(1001, "微信支付不可用")));
        s.on("App.Charge.getSandOrder", login(CommonApi::sandOrder));
        s.on("App.Auth.faceInit", login(CommonApi::faceInit));
        s.on("App.Auth.faceResult", login(CommonApi::faceResult));
        s.on("App.Auth.setPhotoAuth", login(CommonApi::photoAuth));
        s.on("App.Live.setRoomCollect", login(CommonApi::roomCollect));
        s.on("App.Upload.getQiniuToken", login(CommonApi::qiniuToken));
        s.onPath(QINIU_PATH, CommonApi::qiniuUpload);
        s.onPath("/upload/", CommonApi::download);
        for (String[] page : PAGES) {
            s.onPath(page[0], CommonApi::page);
        }
    }

    interface UserHandler {
        JSONObject handle(StubServer.Call c, JSONObject user);
    }

    /** A service for the logged-in user; 700 when uid and token don't match. */
    static StubServer.Handler login(UserHandler h) {
        return c -> {
            JSONObject u = c.user();
            if (u == null) {
                return StubServer.fail(700, "登录状态失效，请重新登录");
            }
            synchronized (u) {
                return h.handle(c, u);
            }
        };
    }

    /** Whether the user has ever charged (the first-charge state that every group reads). */
    static boolean charged(JSONObject u) {
        return u.getBooleanValue("charged");
    }

    /** checkFirstRecharge: the first-charge pack while the user has never charged, none after. */
    static JSONObject firstRecharge(JSONObject u) {
        return charged(u) ? StubServer.ok() : StubServer.ok(StubServer.obj("id", "1", "title", "首充礼包", "money", "6", "coin", "60",
                "list", new JSONArray()));
    }

    /** The app configuration, made once and kept in the common group. */
    static JSONObject config() {
        return (JSONObject) StubServer.STATE.group("common").computeIfAbsent("config", k -> {
            JSONArray levels = new JSONArray();
            for (int i = 1; i <= 10; i++) {
                levels.add(StubServer.obj("level", i, "thumb", "", "colour", "#ff6cab", "thumb_mark", "", "bg", ""));
            }
            return StubServer.obj("name_coin", "钻石", "name_votes", "收益", "login_type", new JSONArray(),
                    "is_shelves", "0", "level", levels, "levelanchor", levels);
        });
    }

    /** Users other than me whose id or nickname contains key, in uid order; each row carries the card of the room that me is in. */
    static List<JSONObject> others(JSONObject me, String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONObject room = roomOf(me.getString("id"));
        JSONObject card = room == null ? new JSONObject() : StubServer.obj("pid", room.getString("id"), "farm_title", room.getString("roomName"),
                "farm_sub_title", "房间ID：" + room.getString("id"), "farm_img", room.getString("thumb"));
        for (JSONObject u : StubServer.STATE.users.values()) {
            String id = u.getString("id");
            if (id.equals(me.getString("id"))) {
                continue;
            }
            if (key.isEmpty() || id.contains(key) || String.valueOf(u.getString("user_nickname")).contains(key)) {
                JSONObject row = StubServer.obj("id", id, "user_nickname", u.getString("user_nickname"),
                        "avatar_thumb", u.getString("avatar_thumb"), "sex", u.getIntValue("sex"),
                        "age", u.getString("age") == null ? "" : u.getString("age"));
                row.putAll(card);
                list.add(row);
            }
        }
        list.sort((a, b) -> a.getString("id").compareTo(b.getString("id")));
        return list;
    }

    /** The room or fleet whose online users hold uid, or null. */
    static JSONObject roomOf(String uid) {
        List<JSONObject> rooms = new ArrayList<>(LiveApi.rooms().values());
        rooms.addAll(LiveFleets.fleets().values());
        for (JSONObject r : rooms) {
            if (r.getJSONArray("online").contains(uid)) {
                return r;
            }
        }
        return null;
    }

    /** Page p (from 1) of list. */
    static JSONObject page(StubServer.Call c, List<JSONObject> list) {
        int p = Math.max(1, c.getInt("p", 1));
        int from = Math.min(list.size(), (p - 1) * PAGE_SIZE);
        return StubServer.ok(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> certifications() {
        return (Map<String, Object>) StubServer.STATE.group("common").computeIfAbsent("certify", k -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    /** A face verification begins: the SDK gets a certifyId (code 200) unless the user is verified (code 1). */
    static JSONObject faceInit(StubServer.Call c, JSONObject u) {
        if (c.get("real_name").trim().isEmpty() || !c.get("cardno").trim().matches("[0-9A-Za-z()]{6,20}")) {
            return StubServer.fail(1001, "请输入正确的认证信息");
        }
        if (u.getIntValue("auth_status") == 1) {
            return StubServer.ok(StubServer.obj("code", "1"));
        }
        String certifyId = UUID.randomUUID().toString().replace("-", "");
        certifications().put(certifyId, StubServer.obj("uid", u.getString("id"), "real_name", c.get("real_name"),
                "cardno", c.get("cardno"), "passed", false));
        return StubServer.ok(StubServer.obj("code", "200", "certifyId", certifyId));
    }

    /** The outcome of a face verification: code 1 when it passed; no face check passes here. */
    static JSONObject faceResult(StubServer.Call c, JSONObject u) {
        JSONObject record = (JSONObject) certifications().get(c.get("certifyId"));
        if (record == null || !u.getString("id").equals(record.getString("uid"))) {
            return StubServer.fail(1002, "认证记录不存在");
        }
        return record.getBooleanValue("passed") ? StubServer.data(1, "认证成功", new JSONArray())
                : StubServer.data(0, "认证未通过", new JSONArray());
    }

    /** ID photos are kept for review (code 0: submitted, auth_status 0 = reviewing). */
    static JSONObject photoAuth(StubServer.Call c, JSONObject u) {
        for (String k : new String[]{"real_name", "cardno", "front_view", "back_view", "handset_view"}) {
            if (c.get(k).trim().isEmpty()) {
                return StubServer.fail(1001, "请完善认证信息");
            }
        }
        u.put("auth", StubServer.obj("real_name", c.get("real_name"), "cardno", c.get("cardno"),
                "front_view", c.get("front_view"), "back_view", c.get("back_view"), "handset_view", c.get("handset_view")));
        u.put("auth_status", 0);
        return StubServer.data(0, "提交成功，等待审核", new JSONArray());
    }

    /**
     * A Sandpay cashier order for an order of the app, signed (MD5 over the sorted fields and the
     * stand-in merchant's key) as the cashier takes it; the order is kept as waiting for payment.
     */
    static JSONObject sandOrder(StubServer.Call c, JSONObject u) {
        if (c.get("orderno").isEmpty() || !c.get("money").matches("\\d+(\\.\\d{1,2})?")) {
            return StubServer.fail(1001, "订单异常");
        }
        java.util.TreeMap<String, String> order = new java.util.TreeMap<>();
        order.put("version", "1.0");
        order.put("sign_type", "MD5");
        order.put("mer_no", "standin-merchant");
        order.put("mer_order_no", c.get("orderno"));
        order.put("create_time", new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.CHINA).format(new java.util.Date()));
        order.put("order_amt", c.get("money"));
        order.put("notify_url", StubServer.baseUrl() + "/appapi/pay/notify_sand");
        order.put("product_code", "1".equals(c.get("order_type")) ? "alipay" : "wechat_mini_program");
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : order.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest((signed + "key=" + merchantKey()).getBytes(StandardCharsets.UTF_8));
            order.put("sign", String.format("%032X", new java.math.BigInteger(1, md5)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StubServer.STATE.group("common").put("sand" + c.get("orderno"), StubServer.obj("uid", u.getString("id"),
                "money", c.get("money"), "status", 0));
        return StubServer.ok(new JSONObject(new java.util.LinkedHashMap<>(order)));
    }

    /** The merchant's signing key (PKCS#8, base64) that the app signs Alipay orders with; made once per server state. */
    static String merchantKey() {
        return (String) StubServer.STATE.group("common").computeIfAbsent("merchantKey", k -> {
            try {
                java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("RSA");
                g.initialize(1024);
                return java.util.Base64.getEncoder().encodeToString(g.generateKeyPair().getPrivate().getEncoded());
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, byte[]> files() {
        return (Map<String, byte[]>) StubServer.STATE.group("common").computeIfAbsent("files", k -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    /** The address an uploaded file's key is served at, as the app server answers it (other values as they are). */
    public static String address(String key) {
        return key != null && files().containsKey(key) ? StubServer.baseUrl() + "/upload/" + key : key;
    }

    /**
     * An upload token for the bucket, valid for an hour (Qiniu's access key:sign:policy form), and the
     * upload host: QINIU_PATH on this server unless the common group's "qiniuHost" names another.
     */
    static JSONObject qiniuToken(StubServer.Call c, JSONObject u) {
        String policy = java.util.Base64.getUrlEncoder().encodeToString(StubServer.obj("scope", QINIU_BUCKET,
                "deadline", System.currentTimeMillis() / 1000 + 3600).toJSONString().getBytes(StandardCharsets.UTF_8));
        return StubServer.ok(StubServer.obj("token", QINIU_ACCESS_KEY + ":" + qiniuSign(policy) + ":" + policy,
                "upload_host", StubServer.STATE.group("common").getOrDefault("qiniuHost", StubServer.baseUrl() + QINIU_PATH)));
    }

    private static String qiniuSign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(QINIU_SECRET_KEY, "HmacSHA1"));
            return java.util.Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's form upload: a multipart POST of token, key and file; the file is kept under the key. */
    static MockResponse qiniuUpload(RecordedRequest request) {
        Map<String, byte[]> form = multipart(request);
        String token = form.containsKey("token") ? new String(form.get("token"), StandardCharsets.UTF_8) : "";
        String[] parts = token.split(":");
        if (parts.length != 3 || !QINIU_ACCESS_KEY.equals(parts[0]) || !qiniuSign(parts[2]).equals(parts[1])) {
            return qiniuAnswer(401, StubServer.obj("error", "bad token"));
        }
        JSONObject policy = JSON.parseObject(new String(java.util.Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8));
        if (policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) {
            return qiniuAnswer(401, StubServer.obj("error", "expired token"));
        }
        byte[] file = form.get("file");
        if (file == null || file.length == 0) {
            return qiniuAnswer(400, StubServer.obj("error", "file is empty"));
        }
        String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : "";
        if (key.isEmpty()) {
            key = UUID.randomUUID().toString().replace("-", "");
        }
        if (files().putIfAbsent(key, file) != null) {
            return qiniuAnswer(614, StubServer.obj("error", "file exists"));
        }
        String hash;
        try {
            hash = java.util.Base64.getUrlEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-1").digest(file));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return qiniuAnswer(200, StubServer.obj("hash", hash, "key", key));
    }

    private static MockResponse qiniuAnswer(int code, JSONObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setHeader("X-Reqid", UUID.randomUUID().toString().replace("-", "")).setBody(body.toJSONString());
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(RecordedRequest request) {
        Map<String, byte[]> parts = new java.util.HashMap<>();
        String type = String.valueOf(request.getHeader("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        byte[] body = request.getBody().readByteArray();
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (m.find()) {
                    parts.put(m.group(1), java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2));
                }
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Serves a kept file (404 when there is none). */
    static MockResponse download(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        byte[] bytes = files().get(path.substring(path.lastIndexOf('/') + 1));
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /** The web page that the request names, as a plain HTML page (404 when there is none). */
    static MockResponse page(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        for (String[] p : PAGES) {
            if (p[0].equals(url.encodedPath()) && (p[1].isEmpty() || p[2].equals(url.queryParameter(p[1])))) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><head>"
                        + "<meta charset=\"utf-8\"><title>" + p[3] + "</title></head><body><h1>" + p[3] + "</h1><p>" + p[4] + "</p></body></html>");
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /** type 1 collects the room, 0 drops it; answers the new isattent. */
    static JSONObject roomCollect(StubServer.Call c, JSONObject u) {
        String roomId = c.get("roomid");
        if (roomId.isEmpty()) {
            return StubServer.fail(1001, "房间不存在");
        }
        JSONArray rooms = u.getJSONArray("collect_rooms");
        if (rooms == null) {
            rooms = new JSONArray();
            u.put("collect_rooms", rooms);
        }
        rooms.remove(roomId);
        if (c.getInt("type", 0) == 1) {
            rooms.add(roomId);
        }
        return StubServer.ok(StubServer.obj("isattent", rooms.contains(roomId) ? 1 : 0));
    }
}
