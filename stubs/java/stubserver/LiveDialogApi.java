/*
 * Part of the stand-in server (see StubServer): the room dialogs' services that the live group
 * doesn't answer -- the gift panel, the backpack, treasure and mystery boxes, crystal balls and the
 * paid emoji (ImHttpUtil's App.Gift.*, App.Pack.*, App.Box.*, App.Crystal.*, App.Emoji.*, App.User.getUserParam), and of
 * LiveHttpUtil's box panel (App.Live.getBoxInfo, getBoxLimit, getBoxNotify), the room's activity entries
 * (App.Live.getFunctionActive) and fishing (App.Angle.*).
 * Each user's balance is the "coin" field on StubServer.STATE.users; this group keeps the user's
 * backpack ("dlg_pack": gift id -> count), boxes ("dlg_boxes": box id -> count, the keys that
 * openBox needs), crystal balls ("dlg_crystals") and records ("dlg_luck_records",
 * "dlg_mysterious_records", "dlg_crystal_records", newest first) on the same user object.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;


import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Each App.* method name is registered on the StubServer as a handler. Most handlers go through
 * withUser, which answers code 700 when the call has no user, and otherwise runs the work while
 * holding that user object's lock. Paid actions check their input and call pay before they change
 * any counts, so a short balance leaves the user unchanged. Gifts raise each receiver's "votes"
 * and are logged in the room's gift list, which topUsers and trueLove total over the chosen
 * period. Fishing rounds come from the clock in 20-second blocks, and the fish is drawn with the
 * round's start as the seed, so every call about the same round gets the same rod; each user's
 * result for a round is stored and reused after the first call.
 */
public final class LiveDialogApi {

    static final int NO_BALANCE = 1001;
    static final int NOT_ENOUGH = 1002;
    static final int NOT_LOGGED_IN = 700;
    private static final int PAGE_SIZE = 20;
    private static final int BOX_LIMIT = 100;

    /** The gift catalogue: id -> gift (id, name, icon, price, type, swf). */
    static final Map<Integer, JSONObject> GIFTS = new LinkedHashMap<>();
    /** Treasure boxes: id -> box (id, name, coin, thumbs, grade) with the gifts each can give. */
    static final Map<String, JSONObject> BOXES = new LinkedHashMap<>();
    static final Map<String, JSONObject> CRYSTALS = new LinkedHashMap<>();
    static final List<JSONObject> EMOJI = new ArrayList<>();
    private static final Random RANDOM = new Random();

    static {
        String[][] gifts = {{"1", "玫瑰", "1"}, {"2", "棒棒糖", "10"}, {"3", "告白气球", "52"}, {"4", "跑车", "1314"}};
        for (String[] g : gifts) {
            int id = Integer.parseInt(g[0]);
            GIFTS.put(id, StubServer.obj("id", id, "name", g[1], "icon", StubServer.baseUrl() + "/gift/" + id + ".png",
                    "price", g[2], "type", 0, "swf", "", "swftime", "0", "mark", 0));
        }
        BOXES.put("1", box("1", "铜箱子", "20", 1, new int[]{1, 2, 3}));
        BOXES.put("2", box("2", "金箱子", "100", 2, new int[]{2, 3, 4}));
        BOXES.put("3", box("3", "神秘宝箱", "200", 3, new int[]{3, 4}));
        CRYSTALS.put("10", StubServer.obj("id", "10", "name", "魔法水晶", "img", StubServer.baseUrl() + "/crystal.png",
                "coin", "50", "coin_list", StubServer.obj("1", "50", "2", "200"), "coefficient", new JSONArray(java.util.Arrays.asList(1, 10, 66))));
        String[] emoji = {"骰子", "猜拳", "爆灯"};
        for (int i = 0; i < emoji.length; i++) {
            EMOJI.add(StubServer.obj("exID", String.valueOf(i + 1), "exIcon", StubServer.baseUrl() + "/emoji/" + (i + 1) + ".png", "exTitle", emoji[i]));
        }
    }

    private static JSONObject box(String id, String name, String coin, int grade, int[] giftIds) {
        JSONArray list = new JSONArray();
        for (int g : giftIds) {
            JSONObject gift = GIFTS.get(g);
            list.add(StubServer.obj("gift_id", String.valueOf(g), "gift_name", gift.getString("name"), "gift_icon", gift.getString("icon"),
                    "gift_needcoin", gift.getString("price"), "rate", String.valueOf(100 / giftIds.length), "coin_description", "",
                    "gift_swf", "", "gift_swftime", "0", "gift_swftype", "0"));
        }
        return StubServer.obj("id", id, "name", name, "coin", coin, "thumbs", StubServer.baseUrl() + "/box/" + id + ".png",
                "grade", String.valueOf(grade), "tc_id", id, "gift", list);
    }

    private LiveDialogApi() {
    }

    public static void register(StubServer s) {
        s.on("App.Gift.getGiftVersion", c -> withUser(c, u -> StubServer.ok(balance(u).fluentPut("version", 1))));
        s.on("App.Gift.getGiftList", c -> withUser(c, u -> StubServer.ok(giftPanel(u))));
        s.on("App.Gift.getGiftListExtend", c -> withUser(c, u -> StubServer.ok(giftPanel(u))));
        s.on("App.Gift.sendGift", LiveDialogApi::sendGift);
        s.on("App.Box.sendBox", LiveDialogApi::sendBox);
        s.on("App.Pack.getPackList", c -> withUser(c, u -> StubServer.ok(packList(u))));
        s.on("App.Pack.sendPackGift", c -> sendPackGift(c, c.get("giftid"), c.get("nums")));
        s.on("App.Pack.sendNaming", c -> sendPackGift(c, c.get("dress_id"), c.get("nums")));
        s.on("App.Box.getBoxGiftList", c -> {
            JSONObject box = BOXES.get(c.get("tc_id"));
            return box == null ? StubServer.fail(NOT_ENOUGH, "宝箱不存在") : StubServer.ok(box.getJSONArray("gift"));
        });
        s.on("App.Box.openBox", LiveDialogApi::openBox);
        s.on("App.Box.getLuckDrawRule", c -> StubServer.ok(luckDrawRule()));
        s.on("App.Box.getLuckDrawRecords", c -> withUser(c, u -> page(records(u, "dlg_luck_records"), c.getInt("p", 1))));
        s.on("App.Box.getMysteriousDetail", c -> withUser(c, u -> StubServer.ok(mysteriousDetail(u))));
        s.on("App.Box.getMysteriousRule", c -> StubServer.ok(StubServer.obj("rule", "神秘宝箱由背包开启，每开十个必出暴击",
                "chest", new JSONArray(java.util.Collections.singletonList(BOXES.get("3"))))));
        s.on("App.Box.getMysteriousRecord", c -> withUser(c, u -> page(records(u, "dlg_mysterious_records"), c.getInt("p", 1))));
        s.on("App.Crystal.openCrystalBall", LiveDialogApi::openCrystalBall);
        s.on("App.Crystal.sendCrystalBall", LiveDialogApi::sendCrystalBall);
        s.on("App.Crystal.getCrystalRecord", c -> withUser(c, u -> page(records(u, "dlg_crystal_records"), c.getInt("p", 1))));
        s.on("App.Crystal.getCrystalRule", c -> StubServer.ok(crystalRule()));
        s.on("App.Emoji.getEmojiList", c -> withUser(c, u -> StubServer.ok(EMOJI)));
        s.on("App.Live.getBoxInfo", c -> withUser(c, u -> StubServer.ok(balance(u).fluentPut("open_treasure_box_num",
                counts(u, "dlg_boxes").getIntValue("1") + counts(u, "dlg_boxes").getIntValue("2")))));
        s.on("App.Live.getBoxLimit", c -> StubServer.ok(StubServer.obj("number", BOX_LIMIT)));
        s.on("App.Live.getBoxNotify", c -> page(notices(), c.getInt("p", 1)));
        Angle.register(s);
        s.on("App.Live.getFunctionActive", c -> withUser(c, u -> StubServer.ok(StubServer.obj("list", activities(c.get("type"))))));
        s.on("App.Live.getApplyHost", c -> withUser(c, u -> StubServer.ok(hostApply(u))));
        s.on("App.Live.applyHost", c -> withUser(c, u -> {
            int status = hostApply(u).getIntValue("status");
            if (status == 1 || status == 2) {
                return StubServer.fail(NOT_ENOUGH, status == 1 ? "申请正在审核中" : "你已经是主持人了");
            }
            u.put("dlg_host_status", 1);
            return StubServer.data(0, "申请已提交", java.util.Collections.singletonList(hostApply(u)));
        }));
        s.on("App.Live.openRoom", c -> withUser(c, u -> openRoom(c, u)));
        s.on("App.Live.getTrueLove", c -> page(trueLove(c.get("roomid"), c.get("type")), c.getInt("p", 1)));
        s.on("App.Live.getMyRanking", c -> withUser(c, u -> {
            JSONArray board = trueLove(c.get("roomid"), c.get("type"));
            for (int i = 0; i < board.size(); i++) {
                JSONObject row = board.getJSONObject(i);
                if (u.getString("id").equals(row.getString("uid"))) {
                    return StubServer.ok(row.fluentPut("rank", i + 1));
                }
            }
            return StubServer.ok(StubServer.obj("uid", u.getString("id"), "user_nickname", u.getString("user_nickname"),
                    "avatar", u.getString("avatar"), "number", "0", "rank", 0));
        }));
        s.on("App.User.getUserParam", c -> withUser(c, u -> {
            JSONObject params = u.getJSONObject("dlg_params");
            return StubServer.ok(params == null ? new JSONObject() : params);
        }));
    }

    // ---- the logged-in user and the balance ----

    static JSONObject withUser(StubServer.Call c, java.util.function.Function<JSONObject, JSONObject> f) {
        JSONObject u = c.user();
        if (u == null) {
            return StubServer.fail(NOT_LOGGED_IN, "请先登录");
        }
        synchronized (u) {
            return f.apply(u);
        }
    }

    static JSONObject balance(JSONObject u) {
        return StubServer.obj("coin", u.getString("coin") == null ? "0" : u.getString("coin"),
                "votes", u.getString("votes") == null ? "0" : u.getString("votes"));
    }

    /** Takes cost from the user's coin; false (and nothing taken) when the balance is short. */
    static boolean pay(JSONObject u, long cost) {
        long coin = u.getLongValue("coin");
        if (cost < 0 || coin < cost) {
            return false;
        }
        u.put("coin", String.valueOf(coin - cost));
        return true;
    }

    static JSONObject counts(JSONObject u, String field) {
        JSONObject m = u.getJSONObject(field);
        if (m == null) {
            m = new JSONObject(true);
            u.put(field, m);
        }
        return m;
    }

    static void add(JSONObject u, String field, String id, int n) {
        JSONObject m = counts(u, field);
        int left = m.getIntValue(id) + n;
        if (left > 0) {
            m.put(id, left);
        } else {
            m.remove(id);
        }
    }

    static JSONArray records(JSONObject u, String field) {
        JSONArray a = u.getJSONArray(field);
        if (a == null) {
            a = new JSONArray();
            u.put(field, a);
        }
        return a;
    }

    static JSONObject page(JSONArray all, int p) {
        int from = Math.max(0, (p - 1) * PAGE_SIZE);
        List<Object> rows = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
        return StubServer.ok(new ArrayList<>(rows));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The users a gift goes to: "1,2,3" -> the known users among them. */
    private static List<JSONObject> receivers(String touids) {
        List<JSONObject> list = new ArrayList<>();
        for (String id : touids.split(",")) {
            JSONObject to = StubServer.STATE.users.get(id.trim());
            if (to != null) {
                list.add(to);
            }
        }
        return list;
    }

    private static int positive(String s) {
        try {
            return Math.max(0, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void receive(JSONObject to, long value) {
        synchronized (to) {
            to.put("votes", String.valueOf(to.getLongValue("votes") + value));
        }
    }

    // ---- host application ----

    /** status 0 none, 1 waiting for review, 2 passed, 3 refused (the review itself is the operators'). */
    private static JSONObject hostApply(JSONObject u) {
        return StubServer.obj("status", u.getIntValue("dlg_host_status"), "reason", u.getString("dlg_host_reason"),
                "notice", "年满18周岁、完成实名认证、有一段清晰的声音介绍，即可申请成为主持人");
    }

    /** A passed host opens a room of the chosen type (a chat room "1", gang-up hall "4" or game hall "5"). */
    private static JSONObject openRoom(StubServer.Call c, JSONObject u) {
        if (hostApply(u).getIntValue("status") != 2) {
            return StubServer.fail(NOT_ENOUGH, "请先申请成为主持人");
        }
        String type = c.get("roomtype");
        if (!type.equals("1") && !type.equals("4") && !type.equals("5")) {
            return StubServer.fail(NOT_ENOUGH, "请选择房间类型");
        }
        if (c.get("title").trim().isEmpty()) {
            return StubServer.fail(NOT_ENOUGH, "请输入房间标题");
        }
        synchronized (LiveApi.class) {
            for (JSONObject r : LiveApi.rooms().values()) {
                if (u.getString("id").equals(r.getString("uid"))) {
                    r.put("open", true);
                    r.put("roomType", type);
                    r.put("roomName", c.get("title").trim());
                    r.put("des", c.get("notice"));
                    return StubServer.ok(StubServer.obj("roomid", r.getString("id")));
                }
            }
            String id = LiveApi.nextId();
            JSONArray seats = new JSONArray();
            for (int i = 0; i <= LiveApi.SEATS; i++) {
                seats.add(null);
            }
            LiveApi.rooms().put(id, StubServer.obj("id", id, "uid", u.getString("id"), "roomType", type, "roomName", c.get("title").trim(),
                    "open", true, "thumb", u.getString("avatar"), "groundUrl", StubServer.baseUrl() + "/img/ground.png",
                    "des", c.get("notice"), "notice", c.get("notice"), "heat", 0, "charm", 0,
                    "host", StubServer.obj("uid", u.getString("id"), "name", u.getString("user_nickname"), "avatar", u.getString("avatar")),
                    "seats", seats, "queue", new JSONArray(), "online", new JSONArray(), "mutes", new JSONObject(),
                    "kicked", new JSONArray(), "chat", new JSONArray()));
            return StubServer.ok(StubServer.obj("roomid", id));
        }
    }

    // ---- the room's gift board ----

    /** Gifts given in a room: roomId -> [{uid, touid, value, gift, time}], newest last. */
    private static JSONArray roomGifts(String roomId) {
        return (JSONArray) StubServer.STATE.group("LiveDialogApi").computeIfAbsent("gifts_" + roomId, k -> new JSONArray());
    }

    static void recordGift(String roomId, JSONObject from, JSONObject to, JSONObject gift, long value) {
        synchronized (LiveDialogApi.class) {
            roomGifts(roomId).add(StubServer.obj("uid", from.getString("id"), "touid", to.getString("id"), "value", value,
                    "gift", gift.getString("id"), "time", System.currentTimeMillis()));
        }
    }

    /** The room's top giver (strength), top receiver (charm) and top pair (love) by gift value, as the room's top bar reads them. */
    static JSONObject topUsers(String roomId) {
        Map<String, Long> given = new LinkedHashMap<>();
        Map<String, Long> got = new LinkedHashMap<>();
        synchronized (LiveDialogApi.class) {
            for (Object o : roomGifts(roomId)) {
                JSONObject g = (JSONObject) o;
                given.merge(g.getString("uid"), g.getLongValue("value"), Long::sum);
                got.merge(g.getString("touid"), g.getLongValue("value"), Long::sum);
            }
        }
        JSONObject top = new JSONObject();
        top.put("strength", topOf(given));
        top.put("charm", topOf(got));
        JSONArray pairs = trueLove(roomId, "month");
        if (!pairs.isEmpty()) {
            JSONObject p = pairs.getJSONObject(0);
            top.put("love", StubServer.obj("avatar", p.getString("avatar"), "toAvatar", p.getString("to_avatar"), "gifticon", p.getString("gifticon")));
        }
        return top;
    }

    private static JSONObject topOf(Map<String, Long> totals) {
        Map.Entry<String, Long> best = null;
        for (Map.Entry<String, Long> e : totals.entrySet()) {
            if (best == null || e.getValue() > best.getValue()) {
                best = e;
            }
        }
        JSONObject u = best == null ? null : StubServer.STATE.users.get(best.getKey());
        return u == null ? null : StubServer.obj("avatar", u.getString("avatar"), "total", String.valueOf(best.getValue()));
    }

    /** Sender -> receiver pairs by gift value within the day, week or month, biggest first. */
    private static JSONArray trueLove(String roomId, String type) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
        cal.set(java.util.Calendar.MINUTE, 0);
        cal.set(java.util.Calendar.SECOND, 0);
        cal.set(java.util.Calendar.MILLISECOND, 0);
        int unit = java.util.Calendar.DAY_OF_MONTH;
        if ("week".equals(type)) {
            cal.set(java.util.Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
            unit = java.util.Calendar.WEEK_OF_YEAR;
        } else if ("month".equals(type)) {
            cal.set(java.util.Calendar.DAY_OF_MONTH, 1);
            unit = java.util.Calendar.MONTH;
        }
        long from = cal.getTimeInMillis();
        cal.add(unit, 1);
        long left = (cal.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        Map<String, JSONObject> pairs = new LinkedHashMap<>();
        synchronized (LiveDialogApi.class) {
            for (Object o : roomGifts(roomId)) {
                JSONObject g = (JSONObject) o;
                if (g.getLongValue("time") < from) {
                    continue;
                }
                JSONObject pair = pairs.computeIfAbsent(g.getString("uid") + ">" + g.getString("touid"), k -> {
                    JSONObject a = StubServer.STATE.users.get(g.getString("uid"));
                    JSONObject b = StubServer.STATE.users.get(g.getString("touid"));
                    return StubServer.obj("uid", g.getString("uid"), "touid", g.getString("touid"),
                            "user_nickname", a == null ? "" : a.getString("user_nickname"), "avatar", a == null ? "" : a.getString("avatar"),
                            "sex", a == null ? "0" : a.getString("sex"),
                            "to_user_nickname", b == null ? "" : b.getString("user_nickname"), "to_avatar", b == null ? "" : b.getString("avatar"),
                            "value", 0L, "secondsRemaining", left);
                });
                JSONObject gift = GIFTS.get(Integer.parseInt(g.getString("gift")));
                pair.put("value", pair.getLongValue("value") + g.getLongValue("value"));
                pair.put("number", String.valueOf(pair.getLongValue("value")));
                pair.put("giftname", gift.getString("name"));
                pair.put("gifticon", gift.getString("icon"));
                pair.put("time", now());
            }
        }
        List<JSONObject> list = new ArrayList<>(pairs.values());
        list.sort((x, y) -> Long.compare(y.getLongValue("value"), x.getLongValue("value")));
        return new JSONArray(new ArrayList<>(list));
    }

    // ---- the gift panel ----

    private static JSONObject giftPanel(JSONObject u) {
        JSONObject panel = balance(u).fluentPut("version", 1);
        JSONArray chests = new JSONArray();
        for (String id : new String[]{"1", "2"}) {
            JSONObject b = BOXES.get(id);
            chests.add(StubServer.obj("id", id, "name", b.getString("name"), "coin", b.getString("coin"), "thumbs", b.getString("thumbs")));
        }
        panel.put("treasure_chest", chests);
        panel.put("crystal", new JSONArray(new ArrayList<>(CRYSTALS.values())));
        panel.put("list", new JSONArray(new ArrayList<>(GIFTS.values())));
        return panel;
    }

    private static JSONObject sendGift(StubServer.Call c) {
        return withUser(c, u -> {
            JSONObject gift = GIFTS.get(c.getInt("giftid", -1));
            int count = positive(c.get("giftcount"));
            List<JSONObject> to = receivers(c.get("touids"));
            if (gift == null || count == 0 || to.isEmpty()) {
                return StubServer.fail(NOT_ENOUGH, "请选择礼物和收礼人");
            }
            long each = gift.getLongValue("price") * count;
            if (!pay(u, each * to.size())) {
                return StubServer.fail(NO_BALANCE, "余额不足");
            }
            for (JSONObject t : to) {
                receive(t, each);
                recordGift(c.get("roomid"), u, t, gift, each);
            }
            pushGift(c.get("roomid"), "sendGift", u, to, gift, count);
            return StubServer.ok(balance(u));
        });
    }

    /** Buys boxes for the receivers: each receiver gets count boxes (keys) of that kind. */
    private static JSONObject sendBox(StubServer.Call c) {
        return withUser(c, u -> {
            JSONObject box = BOXES.get(c.get("boxid"));
            int count = positive(c.get("count"));
            List<JSONObject> to = receivers(c.get("touids"));
            if (box == null || count == 0 || to.isEmpty()) {
                return StubServer.fail(NOT_ENOUGH, "请选择宝箱和收礼人");
            }
            if (!pay(u, box.getLongValue("coin") * count * to.size())) {
                return StubServer.fail(NO_BALANCE, "余额不足");
            }
            for (JSONObject t : to) {
                synchronized (t) {
                    add(t, "dlg_boxes", box.getString("id"), count);
                }
            }
            return StubServer.ok(balance(u));
        });
    }

    /** Tells the room's members (its socket) who gave what to whom. */
    private static void pushGift(String roomId, String method, JSONObject from, List<JSONObject> to, JSONObject gift, int count) {
        JSONArray shouli = new JSONArray();
        for (JSONObject t : to) {
            shouli.add(StubServer.obj("uid", t.getString("id"), "name", t.getString("user_nickname"), "avatar", t.getString("avatar"),
                    "giftId", gift.getString("id"), "giftName", gift.getString("name"), "giftIcon", gift.getString("icon"),
                    "giftPrice", String.valueOf(gift.getLongValue("price") * count), "giftSvga", gift.getString("swf"),
                    "giftSvagTime", gift.getString("swftime"), "giftCount", String.valueOf(count), "nums", String.valueOf(count)));
        }
        JSONObject room = LiveApi.room(roomId);
        LiveApi.push(roomId, method, StubServer.obj("uid", from.getString("id"), "name", from.getString("user_nickname"),
                "avatar", from.getString("avatar"), "level", LiveApi.badge(from), "roomid", roomId,
                "roomName", room == null ? "" : room.getString("roomName"), "shouli", shouli, "naming", new JSONArray()));
    }

    // ---- the backpack ----

    private static JSONObject packList(JSONObject u) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Object> e : counts(u, "dlg_pack").entrySet()) {
            JSONObject g = GIFTS.get(Integer.parseInt(e.getKey()));
            list.add(StubServer.obj("id", e.getKey(), "dress_id", "0", "giftname", g.getString("name"), "gifticon", g.getString("icon"),
                    "needcoin", g.getString("price"), "descs", "", "number", String.valueOf(e.getValue()), "type", 0));
        }
        JSONArray chests = new JSONArray();
        for (Map.Entry<String, Object> e : counts(u, "dlg_boxes").entrySet()) {
            JSONObject b = BOXES.get(e.getKey());
            chests.add(StubServer.obj("id", e.getKey(), "name", b.getString("name"), "coin", b.getString("coin"), "thumbs", b.getString("thumbs"),
                    "number", String.valueOf(e.getValue()), "grade", b.getString("grade")));
        }
        JSONArray crystals = new JSONArray();
        for (Map.Entry<String, Object> e : counts(u, "dlg_crystals").entrySet()) {
            JSONObject cr = CRYSTALS.get(e.getKey()).clone();
            cr.put("number", String.valueOf(e.getValue()));
            cr.put("crystal_normal_price", cr.getJSONObject("coin_list").getString("1"));
            cr.put("crystal_high_price", cr.getJSONObject("coin_list").getString("2"));
            crystals.add(cr);
        }
        return StubServer.obj("list", list, "treasure_chest", chests, "crystal", crystals).fluentPutAll(balance(u));
    }

    private static JSONObject sendPackGift(StubServer.Call c, String giftId, String nums) {
        return withUser(c, u -> {
            int count = positive(nums);
            List<JSONObject> to = receivers(c.get("touids"));
            JSONObject gift = GIFTS.get(positive(giftId));
            if (gift == null || count == 0 || to.isEmpty()) {
                return StubServer.fail(NOT_ENOUGH, "请选择礼物和收礼人");
            }
            int need = count * to.size();
            if (counts(u, "dlg_pack").getIntValue(giftId) < need) {
                return StubServer.fail(NOT_ENOUGH, "背包礼物数量不足");
            }
            add(u, "dlg_pack", giftId, -need);
            for (JSONObject t : to) {
                receive(t, gift.getLongValue("price") * count);
                recordGift(c.get("roomid"), u, t, gift, gift.getLongValue("price") * count);
            }
            pushGift(c.get("roomid"), "sendGift", u, to, gift, count);
            return StubServer.ok(balance(u));
        });
    }

    // ---- boxes ----

    /** Draws one gift of the box by its rates. */
    private static JSONObject draw(JSONObject box) {
        JSONArray gifts = box.getJSONArray("gift");
        return gifts.getJSONObject(RANDOM.nextInt(gifts.size()));
    }

    /** Opens number boxes of tc_id from the user's own boxes (the keys); the prizes go to the backpack. */
    private static JSONObject openBox(StubServer.Call c) {
        return withUser(c, u -> {
            String id = c.get("tc_id");
            JSONObject box = BOXES.get(id);
            int number = positive(c.get("number"));
            if (box == null || number == 0) {
                return StubServer.fail(NOT_ENOUGH, "请选择宝箱");
            }
            if (counts(u, "dlg_boxes").getIntValue(id) < number) {
                return StubServer.fail(NOT_ENOUGH, "没有钥匙，先去获得" + box.getString("name"));
            }
            add(u, "dlg_boxes", id, -number);
            Map<String, Integer> won = new LinkedHashMap<>();
            for (int i = 0; i < number; i++) {
                won.merge(draw(box).getString("gift_id"), 1, Integer::sum);
            }
            boolean mysterious = "3".equals(id);
            JSONArray history = records(u, mysterious ? "dlg_mysterious_records" : "dlg_luck_records");
            List<JSONObject> info = new ArrayList<>();
            for (Map.Entry<String, Integer> e : won.entrySet()) {
                JSONObject g = GIFTS.get(Integer.parseInt(e.getKey()));
                add(u, "dlg_pack", e.getKey(), e.getValue());
                JSONObject row = StubServer.obj("gift_id", e.getKey(), "gift_name", g.getString("name"), "gift_icon", g.getString("icon"),
                        "gift_needcoin", g.getString("price"), "counts", e.getValue(), "user_get_coin", 0);
                history.add(0, mysterious
                        ? StubServer.obj("gift_name", g.getString("name"), "gift_icon", g.getString("icon"), "gift_number", String.valueOf(e.getValue()),
                        "box_number", "1", "needcoin", g.getString("price"), "addtime", now(), "name", box.getString("name"), "tc_id", id)
                        : StubServer.obj("gift_name", g.getString("name"), "gift_icon", g.getString("icon"), "counts", String.valueOf(e.getValue()), "addtime", now()));
                if (mysterious) {
                    row.putAll(mysteriousDetail(u));
                    row.put("ceil_smbx", counts(u, "dlg_boxes").getIntValue(id));
                }
                info.add(row.fluentPutAll(balance(u)));
                notices().add(0, StubServer.obj("name", box.getString("name"), "avatar", u.getString("avatar"),
                        "user_nickname", u.getString("user_nickname"), "gift_name", g.getString("name"), "gift_icon", g.getString("icon")));
            }
            return StubServer.ok(info);
        });
    }

    /** Every box opened in any room, newest first (the box dialog's ticker). */
    private static JSONArray notices() {
        return (JSONArray) StubServer.STATE.group("LiveDialogApi").computeIfAbsent("box_notices", k -> new JSONArray());
    }

    private static JSONObject luckDrawRule() {
        JSONArray chest = new JSONArray();
        for (JSONObject b : BOXES.values()) {
            JSONArray gift = new JSONArray();
            for (Object o : b.getJSONArray("gift")) {
                JSONObject g = (JSONObject) o;
                gift.add(StubServer.obj("gift_name", g.get("gift_name"), "gift_icon", g.get("gift_icon"), "rate", g.get("rate")));
            }
            chest.add(StubServer.obj("name", b.getString("name"), "gift", gift));
        }
        return StubServer.obj("rule", "每次开箱消耗一个对应的宝箱，开出的礼物放入背包", "miaow",
                StubServer.obj("name", "宝箱", "content", "送出宝箱后由收到的人开启", "picture", ""), "chest", chest);
    }

    /** ceil_num: mystery boxes owned; critical_progress: share of the last ten openings done. */
    private static JSONObject mysteriousDetail(JSONObject u) {
        int opened = records(u, "dlg_mysterious_records").size();
        return StubServer.obj("ceil_num", counts(u, "dlg_boxes").getIntValue("3"), "critical_progress", (opened % 10) / 10.0);
    }

    // ---- crystal balls ----

    /** group is the ball's coefficient the app sends: the first for the normal ball, the second for the high one. */
    private static long crystalPrice(JSONObject crystal, String group) {
        boolean high = String.valueOf(crystal.getJSONArray("coefficient").get(1)).equals(group);
        return crystal.getJSONObject("coin_list").getLongValue(high ? "2" : "1");
    }

    private static JSONObject crystalResult(JSONObject u, JSONObject crystal, int number, List<JSONObject> to) {
        JSONArray gifts = new JSONArray();
        JSONArray history = records(u, "dlg_crystal_records");
        for (int i = 0; i < number; i++) {
            JSONObject g = GIFTS.get(1 + RANDOM.nextInt(GIFTS.size()));
            JSONObject receiver = to.isEmpty() ? u : to.get(i % to.size());
            synchronized (receiver) {
                add(receiver, "dlg_pack", g.getString("id"), 1);
            }
            gifts.add(StubServer.obj("giftId", g.getString("id"), "giftName", g.getString("name"), "giftIcon", g.getString("icon"),
                    "giftNeedcoin", g.getString("price"), "counts", 1, "counts_pic", "", "crit_number", 1));
            history.add(0, StubServer.obj("addtime", now(), "crystal_name", crystal.getString("name"), "gift_id", g.getString("id"),
                    "gifticon", g.getString("icon"), "giftname", g.getString("name"), "myself", to.isEmpty(), "number", "1",
                    "to_name", receiver.getString("user_nickname"), "to_uid", receiver.getString("id")));
        }
        return balance(u).fluentPut("gifts", gifts);
    }

    /** Opens the user's own crystal balls; balls the backpack lacks are bought at the group's price. */
    private static JSONObject openCrystalBall(StubServer.Call c) {
        return withUser(c, u -> {
            JSONObject crystal = CRYSTALS.get(c.get("crystal_id"));
            int number = positive(c.get("number"));
            if (crystal == null || number == 0) {
                return StubServer.fail(NOT_ENOUGH, "请选择水晶球");
            }
            int own = Math.min(number, counts(u, "dlg_crystals").getIntValue(crystal.getString("id")));
            if (!pay(u, crystalPrice(crystal, c.get("group")) * (number - own))) {
                return StubServer.fail(NO_BALANCE, "余额不足");
            }
            add(u, "dlg_crystals", crystal.getString("id"), -own);
            return StubServer.ok(crystalResult(u, crystal, number, new ArrayList<>()));
        });
    }

    private static JSONObject sendCrystalBall(StubServer.Call c) {
        return withUser(c, u -> {
            JSONObject crystal = CRYSTALS.get(c.get("crystal_id"));
            int number = positive(c.get("number"));
            List<JSONObject> to = receivers(c.get("touids"));
            if (crystal == null || number == 0 || to.isEmpty()) {
                return StubServer.fail(NOT_ENOUGH, "请选择收礼物的人");
            }
            if (!pay(u, crystalPrice(crystal, c.get("group")) * number * to.size())) {
                return StubServer.fail(NO_BALANCE, "余额不足");
            }
            return StubServer.ok(crystalResult(u, crystal, number * to.size(), to));
        });
    }

    /**
     * The room's activity entries of a type (App.Live.getFunctionActive): the effects bar opens fishing, the
     * crystal ball and the two boxes by their titles, the games list opens fishing; no web activity runs
     * here, so the activity icons' list is empty.
     */
    static JSONArray activities(String type) {
        JSONArray list = new JSONArray();
        if ("app_live_effect_icon".equals(type) || "app_recommended_games".equals(type)) {
            list.add(activity("1", "小猫钓鱼", "xiaomaodiaoyu"));
        }
        if ("app_live_effect_icon".equals(type)) {
            list.add(activity("2", CRYSTALS.get("10").getString("name"), "mofashuijing"));
            for (String[] box : new String[][]{{"1", "baoxiang"}, {"2", "jinxiangzi"}}) {
                JSONObject b = BOXES.get(box[0]);
                list.add(activity("box" + box[0], b.getString("name"), box[1]).fluentPut("more",
                        new JSONArray(java.util.Collections.singletonList(StubServer.obj("id", box[0], "name", b.getString("name"))))));
            }
        }
        return list;
    }

    private static JSONObject activity(String id, String name, String title) {
        return StubServer.obj("id", id, "name", name, "title", title, "image", StubServer.baseUrl() + "/activity/" + title + ".png",
                "url", "", "type", 0);
    }

    private static JSONObject crystalRule() {
        JSONArray list = new JSONArray();
        for (JSONObject g : GIFTS.values()) {
            list.add(StubServer.obj("giftName", g.getString("name"), "giftIcon", g.getString("icon"), "coin", g.getString("price"),
                    "rate", String.valueOf(100 / GIFTS.size())));
        }
        JSONArray groups = new JSONArray();
        for (JSONObject cr : CRYSTALS.values()) {
            groups.add(StubServer.obj("name", cr.getString("name"), "list", list));
        }
        return StubServer.obj("gifts", groups);
    }

    /**
     * Fishing: rounds follow the clock (ROUND seconds each: feeding, fishing, landing the fish).
     * While feeding, users put bait (bought with coin) on rods; when the round ends one rod's fish
     * bites, drawn (seeded by the round) with chances inverse to the rods' prize multiples, and
     * whoever fed that rod gets gifts into the backpack.
     */
    static final class Angle {
        static final int PAY = 10;
        static final int FISHING = 4;
        static final int GET_FISH = 6;
        static final int ROUND = PAY + FISHING + GET_FISH;
        static final long BAIT_PRICE = 10;
        static final String[] FISH = {"小丑鱼", "金鱼", "河豚", "章鱼", "海龟", "鲨鱼", "鲸鱼", "美人鱼"};
        static final int[] TIMES = {2, 2, 3, 4, 5, 8, 10, 20};

        static void register(StubServer s) {
            s.on("App.Angle.getRodList", c -> withUser(c, u -> StubServer.ok(rods(u))));
            s.on("App.Angle.getPutInBait", c -> withUser(c, u -> StubServer.ok(rods(u))));
            s.on("App.Angle.getUserBait", c -> withUser(c, u -> StubServer.ok(StubServer.obj("user_bait", u.getIntValue("dlg_bait")))));
            s.on("App.Angle.getBaseInfo", c -> withUser(c, u -> StubServer.ok(balance(u).fluentPutAll(StubServer.obj(
                    "coin_price", String.valueOf(BAIT_PRICE), "bait_icon", StubServer.baseUrl() + "/angle/bait.png",
                    "dress_up_icon", StubServer.baseUrl() + "/angle/bait.png", "dress_up_name", "鱼饵", "dress_up_str_id", "bait",
                    "expiration_date", "0", "expiration_date_unit", "天", "pay_bait_description", "鱼饵 " + BAIT_PRICE + " 金币一个",
                    "pay_dress_up_description", "", "user_bait", u.getIntValue("dlg_bait"),
                    "pay_bait_method", new JSONArray(java.util.Arrays.asList("1", "10", "100")),
                    "pay_dress_up_method", new JSONArray(), "pay_dress_up_free_method", new JSONArray(java.util.Arrays.asList("1", "10", "100")))))));
            s.on("App.Angle.buyBait", c -> withUser(c, u -> {
                int number = positive(c.get("number"));
                if (number == 0) {
                    return StubServer.fail(NOT_ENOUGH, "请选择数量");
                }
                if (!pay(u, BAIT_PRICE * number)) {
                    return StubServer.fail(NO_BALANCE, "余额不足");
                }
                u.put("dlg_bait", u.getIntValue("dlg_bait") + number);
                return data("购买成功", balance(u));
            }));
            s.on("App.Angle.putInBait", c -> withUser(c, u -> {
                int number = positive(c.get("number"));
                int rod = positive(c.get("id"));
                long begin = begin();
                if (state(begin) != 1) {
                    return StubServer.fail(NOT_ENOUGH, "本轮已停止投喂");
                }
                if (number == 0 || rod < 1 || rod > FISH.length) {
                    return StubServer.fail(NOT_ENOUGH, "请选择鱼竿和数量");
                }
                if (u.getIntValue("dlg_bait") < number) {
                    return StubServer.fail(NOT_ENOUGH, "鱼饵不足");
                }
                u.put("dlg_bait", u.getIntValue("dlg_bait") - number);
                JSONObject mine = bets(begin).computeIfAbsent(u.getString("id"), k -> new JSONObject());
                mine.put(String.valueOf(rod), mine.getIntValue(String.valueOf(rod)) + number);
                return data("投喂成功", StubServer.obj("user_bait", u.getIntValue("dlg_bait")));
            }));
            s.on("App.Angle.getResult", c -> withUser(c, u -> {
                long round = c.getInt("round", 0);
                if (round + PAY + FISHING > System.currentTimeMillis() / 1000) {
                    return StubServer.fail(NOT_ENOUGH, "还没有出鱼");
                }
                return StubServer.ok(result(u, round));
            }));
            s.on("App.Angle.getRoundRecord", c -> {
                JSONArray rows = new JSONArray();
                long begin = begin();
                for (int i = 1; i <= 20; i++) {
                    long round = begin - (long) i * ROUND;
                    int w = winner(round);
                    rows.add(StubServer.obj("rod_fish_icon", fishIcon(w), "rod_fish_name", FISH[w - 1], "rod_icon", rodIcon(w),
                            "rod_name", w + "号鱼竿", "round_id", String.valueOf(round), "round_time",
                            new java.text.SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(round * 1000))));
                }
                return page(rows, c.getInt("p", 1));
            });
            s.on("App.Angle.getUserRecord", c -> withUser(c, u -> StubServer.ok(records(u, "dlg_angle_records"))));
            s.on("App.Angle.getRule", c -> StubServer.ok(StubServer.obj("rule_detail", StubServer.baseUrl() + "/angle/rule.png")));
        }

        static JSONObject data(String msg, JSONObject info) {
            return StubServer.data(0, msg, java.util.Collections.singletonList(info));
        }

        static long begin() {
            long now = System.currentTimeMillis() / 1000;
            return now - now % ROUND;
        }

        static int state(long begin) {
            long t = System.currentTimeMillis() / 1000 - begin;
            return t < PAY ? 1 : t < PAY + FISHING ? 2 : 3;
        }

        /** The rod (1..8) whose fish bites in the round that began at round. */
        static int winner(long round) {
            double total = 0;
            for (int t : TIMES) {
                total += 1.0 / t;
            }
            double draw = new Random(round).nextDouble() * total;
            for (int i = 0; i < TIMES.length; i++) {
                draw -= 1.0 / TIMES[i];
                if (draw < 0) {
                    return i + 1;
                }
            }
            return TIMES.length;
        }

        static String rodIcon(int rod) {
            return StubServer.baseUrl() + "/angle/rod" + rod + ".png";
        }

        static String fishIcon(int rod) {
            return StubServer.baseUrl() + "/angle/fish" + rod + ".png";
        }

        @SuppressWarnings("unchecked")
        static Map<String, JSONObject> bets(long round) {
            Map<String, Object> g = StubServer.STATE.group("LiveDialogApi");
            return (Map<String, JSONObject>) g.computeIfAbsent("angle_bets_" + round, k -> new java.util.concurrent.ConcurrentHashMap<>());
        }

        static JSONObject rods(JSONObject u) {
            long begin = begin();
            JSONObject mine = bets(begin).get(u.getString("id"));
            JSONArray list = new JSONArray();
            for (int i = 1; i <= FISH.length; i++) {
                list.add(StubServer.obj("id", String.valueOf(i), "list_order", String.valueOf(i), "rod_icon", rodIcon(i),
                        "rod_name", i + "号鱼竿", "rod_fish_icon", fishIcon(i), "rod_fish_name", FISH[i - 1],
                        "rod_fish_time", String.valueOf(TIMES[i - 1]), "rod_angling_icon", rodIcon(i), "rod_angling_svga", "",
                        "rod_bubble_svga", "", "total_use_bait", mine == null ? 0 : mine.getIntValue(String.valueOf(i))));
            }
            int state = state(begin);
            long now = System.currentTimeMillis() / 1000;
            JSONObject round = StubServer.obj("round_pay_fish_time", String.valueOf(PAY), "round_fishing_time", String.valueOf(FISHING),
                    "round_get_fish_time", String.valueOf(GET_FISH), "round_state", state, "round_time_begin", begin,
                    "round_pay_fish_time_end", begin + PAY, "round_fishing_time_end", begin + PAY + FISHING,
                    "round_get_fish_time_end", begin + ROUND,
                    "count_down", (state == 1 ? begin + PAY : state == 2 ? begin + PAY + FISHING : begin + ROUND) - now);
            return StubServer.obj("round_state", round, "rod_list", list);
        }

        /** The user's result of a round; the prize is paid once, into the backpack. */
        static JSONObject result(JSONObject u, long round) {
            JSONObject done = counts(u, "dlg_angle_results");
            if (done.containsKey(String.valueOf(round))) {
                return done.getJSONObject(String.valueOf(round));
            }
            int w = winner(round);
            JSONObject mine = bets(round).get(u.getString("id"));
            int total = 0;
            if (mine != null) {
                for (Object v : mine.values()) {
                    total += (Integer) v;
                }
            }
            int won = mine == null ? 0 : mine.getIntValue(String.valueOf(w)) * TIMES[w - 1];
            JSONArray gifts = new JSONArray();
            if (won > 0) {
                JSONObject g = GIFTS.get(2);
                add(u, "dlg_pack", g.getString("id"), won);
                gifts.add(StubServer.obj("gift_icon", g.getString("icon"), "gift_id", g.getString("id"), "gift_name", g.getString("name"),
                        "gift_need_coin", g.getString("price"), "gift_num", won));
            }
            JSONObject fish = StubServer.obj("rod_fish_icon", fishIcon(w), "rod_fish_name", FISH[w - 1]);
            JSONObject result = StubServer.obj("get_fish", fish, "is_join_game", total > 0 ? 1 : 0, "is_return", won > 0 ? 1 : 0,
                    "total_bait", total, "return_gift_list", gifts);
            done.put(String.valueOf(round), result);
            if (total > 0) {
                JSONArray fed = new JSONArray();
                for (String rod : mine.keySet()) {
                    fed.add(StubServer.obj("rod_icon", rodIcon(Integer.parseInt(rod))));
                }
                records(u, "dlg_angle_records").add(0, StubServer.obj("bait_coin", (int) (total * BAIT_PRICE),
                        "bait_icon", StubServer.baseUrl() + "/angle/bait.png", "get_fish", fish, "is_return", won > 0 ? 1 : 0,
                        "return_gift_value", won * GIFTS.get(2).getIntValue("price"), "round_time_str", now(), "use_bait", total,
                        "return_gift_list", gifts, "rod_list", fed));
            }
            return result;
        }
    }
}
