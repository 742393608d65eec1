/*
 * Part of the stand-in server (see StubServer): the API group of the main package, answering the
 * services that MainHttpUtil, DynamicHttpUtil and ShoppingHttpUtil post (login services are LoginApi's).
 * State: the user's own fields on StubServer.STATE.users (coin, votes, mew, miao_coin, follows, the
 * worn dress-up items, teen mode, ...) and the group "main" (catalogues, gift records, skills and
 * applications, orders, withdraw accounts and records, bills, dynamics, visits).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

public final class MainApi {

    private static final int PAGE = 20;
    /** an order's status text, by status + 1 (-1 cancelled, 0 unpaid, 1 paid, 2 completed) */
    private static final String[] STATUS_TXT = {"已取消", "待支付", "已支付", "已完成"};
    /** the menu grid of the me tab: id, name */
    private static final String[][] MENU = {{"1", "我的订单"}, {"2", "我的钱包"}, {"3", "身份认证"}, {"4", "技能认证"},
            {"5", "我的技能"}, {"7", "我的动态"}, {"8", "我的相册"}, {"10", "申请房间"}, {"11", "我的装扮"}, {"12", "礼物记录"},
            {"13", "喵币商城"}, {"14", "我的特权"}, {"6", "设置"}};
    /** dress-up catalogue: server type (1 麦位框 2 进场特效 3 彩色昵称 4 靓号 5 冠名 6 挂件 7 声纹) and names */
    private static final String[][] DRESS = {{"1", "星光麦框", "月影麦框"}, {"2", "跑车进场", "烟花进场"},
            {"3", "彩虹昵称", "霓虹昵称"}, {"4", "888888", "666666"}, {"5", "守护冠名", "挚爱冠名"},
            {"6", "小熊挂件", "星星挂件"}, {"7", "海浪声纹", "心跳声纹"}};
    /** the default-dress field of each server type, as DefaultDressUpBean reads it */
    private static final String[] DRESS_FIELD = {"", "wheatFrame", "enterEffects", "colorfulNickname", "mobileNumber",
            "naming", "pendentBean", "voice"};

    private MainApi() {
    }

    // ---- state ----

    static Map<String, Object> g() {
        Map<String, Object> g = StubServer.STATE.group("main");
        if (!g.containsKey("seq")) {
            synchronized (MainApi.class) {
                if (!g.containsKey("seq")) {
                    seed(g);
                }
            }
        }
        return g;
    }

    @SuppressWarnings("unchecked")
    public static List<JSONObject> list(String name) {
        return (List<JSONObject>) g().computeIfAbsent(name, k -> new CopyOnWriteArrayList<JSONObject>());
    }

    static String nextId() {
        return String.valueOf(((AtomicInteger) g().get("seq")).incrementAndGet());
    }

    private static void seed(Map<String, Object> g) {
        List<JSONObject> skills = new CopyOnWriteArrayList<>();
        String[][] classes = {{"1", "王者荣耀", "手游"}, {"2", "和平精英", "手游"}, {"3", "英雄联盟", "端游"},
                {"4", "声优聊天", "娱乐"}, {"5", "唱歌", "娱乐"}};
        for (String[] c : classes) {
            skills.add(obj("id", c[0], "name", c[1], "group", c[2], "thumb", StubServer.baseUrl() + "/img/skill" + c[0] + ".png",
                    "demo_thumb", StubServer.baseUrl() + "/img/skill_demo" + c[0] + ".png", "price", 100,
                    "levels", JSONArray.parseArray("[\"青铜\",\"白银\",\"黄金\",\"钻石\",\"王者\"]")));
        }
        g.put("skills", skills);
        List<JSONObject> dress = new CopyOnWriteArrayList<>();
        int id = 100;
        for (String[] d : DRESS) {
            for (int i = 1; i < d.length; i++) {
                String sid = String.valueOf(++id);
                dress.add(obj("type", d[0], "id", sid, "str_id", sid, "name", d[i], "desc", "装扮商城",
                        "picture", StubServer.baseUrl() + "/img/dress" + sid + ".png", "swf", StubServer.baseUrl() + "/img/dress" + sid + ".svga",
                        "user_limit_time", "30天", "link", "", "isClick", 0));
            }
        }
        g.put("dress", dress);
        g.put("banners", new CopyOnWriteArrayList<>(Collections.singletonList(
                obj("imageUrl", StubServer.baseUrl() + "/img/banner1.png", "link", StubServer.baseUrl() + "/page/1"))));
        List<JSONObject> tabs = new CopyOnWriteArrayList<>();
        List<JSONObject> products = new CopyOnWriteArrayList<>();
        String[][] shop = {{"1", "装扮", "星光麦框", "101", "300"}, {"1", "装扮", "小熊挂件", "111", "200"}, {"2", "礼物券", "玫瑰礼物券", "", "50"}};
        for (String[] s : shop) {
            if (tabs.stream().noneMatch(t -> t.getString("product_type_id").equals(s[0]))) {
                tabs.add(obj("product_type_id", s[0], "product_type_name", s[1], "is_default", tabs.isEmpty() ? "1" : "0"));
            }
            String pid = String.valueOf(++id);
            // a product's type is the kind of the dress-up item it names (the panel shows it by kind); its tab is the parent
            String kind = s[0];
            for (JSONObject d : dress) {
                if (d.getString("id").equals(s[3])) {
                    kind = d.getString("type");
                }
            }
            products.add(obj("id", pid, "product_name", s[2], "product_type", kind, "product_parent_id", s[0],
                    "product_link_id", s[3], "product_link_str_id", s[3], "coin_price", s[4], "diamond_price", "0",
                    "product_icon", StubServer.baseUrl() + "/img/product" + pid + ".png", "product_gif", "", "product_app_svga", "",
                    "product_colours", "", "product_expiration_date", "7", "product_owner_expiration_date", "7",
                    "product_expiration_date_unit", "天", "inventory", "100", "total_inventory", "100", "product_is_sell", "1"));
        }
        g.put("shopTabs", tabs);
        g.put("products", products);
        g.put("seq", new AtomicInteger(1000));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long num(JSONObject u, String key) {
        return u.getLongValue(key);
    }

    static void add(JSONObject u, String key, long delta) {
        u.put(key, String.valueOf(u.getLongValue(key) + delta));
    }

    static JSONArray follows(JSONObject u) {
        JSONArray a = u.getJSONArray("follows");
        if (a == null) {
            a = new JSONArray();
            u.put("follows", a);
        }
        return a;
    }

    static boolean isFollowing(JSONObject u, String touid) {
        return u != null && follows(u).contains(touid);
    }

    /** the public view of a user, as lists and UserBean read it */
    static JSONObject pub(JSONObject u, JSONObject viewer) {
        String id = u.getString("id");
        return obj("id", id, "uid", id, "user_nickname", u.getString("user_nickname"), "avatar", u.getString("avatar"),
                "avatar_thumb", u.getString("avatar"), "sex", u.getString("sex"), "age", u.getString("age"),
                "signature", u.getString("signature"), "level", u.getString("level"), "level_picture", u.getString("level_picture"),
                "isattent", isFollowing(viewer, id) ? 1 : 0);
    }

    static JSONObject user(String uid) {
        return uid == null ? null : StubServer.STATE.users.get(uid);
    }

    static <T> List<T> page(List<T> all, int p) {
        int from = Math.max(0, (Math.max(p, 1) - 1) * PAGE);
        return from >= all.size() ? Collections.emptyList() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** a service that needs the logged-in user */
    interface UserHandler {
        JSONObject handle(StubServer.Call call, JSONObject u);
    }

    static void on(StubServer s, String service, UserHandler h) {
        s.on(service, call -> {
            JSONObject u = call.user();
            return u == null ? fail(700, "登录信息已过期，请重新登录") : h.handle(call, u);
        });
    }

    /** Records a gift sent from uid to touid (box: name of the treasure box it came out of, or null). */
    public static JSONObject recordGift(String uid, String touid, String giftname, String gifticon, int number, long coin, String box) {
        JSONObject r = obj("id", nextId(), "uid", uid, "touid", touid, "giftname", giftname, "gifticon", gifticon,
                "number", String.valueOf(number), "total", coin * number, "time", now(), "box", box);
        list("gifts").add(0, r);
        JSONObject to = user(touid);
        if (to != null) {
            add(to, "votes", coin * number);
        }
        return r;
    }

    public static void register(StubServer s) {
        user(s);
        wallet(s);
        boards(s);
        dress(s);
        skills(s);
        settings(s);
        dynamics(s);
        shop(s);
    }

    // ---- user, home, search ----

    private static JSONObject baseInfo(JSONObject u) {
        JSONObject info = new JSONObject(true);
        info.putAll(u);
        info.remove("token");
        info.remove("follows");
        String id = u.getString("id");
        info.put("follows", follows(u).size());
        info.put("fans", StubServer.STATE.users.values().stream().filter(o -> isFollowing(o, id)).count());
        info.put("visitNums", filter(list("visits"), v -> id.equals(v.getString("touid"))).size());
        info.put("viewNums", filter(list("visits"), v -> id.equals(v.getString("uid"))).size());
        info.put("authNum", mySkills(id).size());
        info.put("coin", String.valueOf(num(u, "coin")));
        info.put("votes", String.valueOf(num(u, "votes")));
        info.put("mew", String.valueOf(num(u, "mew")));
        info.put("user_auth", u.getIntValue("is_auth"));
        JSONArray menu = new JSONArray();
        for (String[] m : MENU) {
            menu.add(obj("id", m[0], "name", m[1], "thumb", StubServer.baseUrl() + "/img/menu" + m[0] + ".png", "href", ""));
        }
        info.put("list", menu);
        return info;
    }

    private static void user(StubServer s) {
        on(s, "App.User.getBaseInfo", (c, u) -> ok(baseInfo(u)));
        on(s, "App.User.updateFields", (c, u) -> {
            JSONObject fields = JSON.parseObject(c.get("fields"));
            String name = fields == null ? "" : fields.getString("user_nickname");
            if (name != null) {
                if (name.trim().isEmpty()) {
                    return fail(1001, "昵称不能为空");
                }
                if (u.getIntValue("rename_count") >= 2) {
                    return fail(1002, "本月修改次数已用完");
                }
                u.put("user_nickname", name.trim());
                u.put("rename_count", u.getIntValue("rename_count") + 1);
            }
            return ok(obj("user_nickname", u.getString("user_nickname")));
        });
        on(s, "App.User.getRenameCount", (c, u) -> ok(obj("restOfThisMonth", Math.max(0, 2 - u.getIntValue("rename_count")),
                "nameCardNumber", u.getIntValue("name_cards"), "nicknameCardNumber", u.getIntValue("name_cards"))));
        on(s, "App.User.userAuthBeRejected", (c, u) -> "2".equals(u.getString("auth_status"))
                ? StubServer.data(3001, "您的认证未通过，请重新认证", Collections.singletonList(obj("href", StubServer.baseUrl() + "/page/auth")))
                : fail(0, u.getIntValue("is_auth") == 1 ? "已认证" : "未认证"));
        on(s, "App.User.updateAuthenticationFlag", (c, u) -> {
            u.put("auth_agreement", 1);  // the verification agreement was accepted
            return ok();
        });
        on(s, "App.User.privilegeUser", (c, u) -> {
            long total = filter(list("gifts"), r -> u.getString("id").equals(r.getString("uid")))
                    .stream().mapToLong(r -> r.getLongValue("total")).sum();
            int level = (int) Math.min(9, total / 1000);
            return ok(obj("currentLevelName", "V" + level, "currentLevelPicture", StubServer.baseUrl() + "/img/vip" + level + ".png",
                    "currentContributeValue", String.valueOf(total), "nextLevelName", "V" + (level + 1),
                    "nextContributeValue", String.valueOf((level + 1) * 1000L)));
        });
        on(s, "App.Home.getHome", (c, u) -> ok(obj("skilllist", skillClasses(u), "silidelist", list("banners"))));
        on(s, "App.Home.search", (c, u) -> {
            String key = c.get("key").trim();
            if (key.isEmpty()) {
                return fail(1001, "请输入搜索内容");
            }
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject o : StubServer.STATE.users.values()) {
                if (o.getString("id").equals(key) || String.valueOf(o.getString("user_nickname")).contains(key)) {
                    users.add(pub(o, u));
                }
            }
            List<JSONObject> found = page(users, c.getInt("p", 1));
            if (c.getInt("p", 1) > 1) {
                return ok(found);
            }
            return ok(obj("skilllist", filter(skillClasses(u), k -> k.getString("name").contains(key)), "livelist", rooms(key), "list", found));
        });
        on(s, "App.User.setAttent", (c, u) -> {
            String touid = c.get("touid");
            if (user(touid) == null || touid.equals(u.getString("id"))) {
                return fail(1001, "不能关注该用户");
            }
            JSONArray f = follows(u);
            boolean now = !f.remove(touid);
            if (now) {
                f.add(touid);
            }
            return ok(obj("isattent", now ? 1 : 0));
        });
        on(s, "App.User.getUserHome", (c, u) -> {
            JSONObject to = user(c.get("touid"));
            if (to == null) {
                return fail(1001, "用户不存在");
            }
            if (!to.getString("id").equals(u.getString("id"))) {
                list("visits").removeIf(v -> v.getString("uid").equals(u.getString("id")) && v.getString("touid").equals(to.getString("id")));
                list("visits").add(0, obj("uid", u.getString("id"), "touid", to.getString("id"), "addtime", now()));
            }
            JSONObject home = pub(to, u);
            JSONObject counts = baseInfo(to);
            home.put("follows", counts.get("follows"));
            home.put("fans", counts.get("fans"));
            home.put("photos", to.getJSONArray("photos") == null ? new JSONArray() : to.getJSONArray("photos"));
            home.put("skills", mySkills(to.getString("id")));
            return ok(home);
        });
        on(s, "App.User.getFollowsList", (c, u) -> {
            JSONObject who = user(c.get("touid"));
            List<JSONObject> out = new ArrayList<>();
            if (who != null) {
                for (Object id : follows(who)) {
                    JSONObject o = user(String.valueOf(id));
                    if (o != null) {
                        out.add(pub(o, u));
                    }
                }
            }
            return ok(page(out, c.getInt("p", 1)));
        });
        on(s, "App.User.getFansList", (c, u) -> {
            String touid = c.get("touid");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : StubServer.STATE.users.values()) {
                if (isFollowing(o, touid)) {
                    out.add(pub(o, u));
                }
            }
            return ok(page(out, c.getInt("p", 1)));
        });
        on(s, "App.User.getVisitList", (c, u) -> visits(c, u, "touid", "uid"));
        on(s, "App.User.getFootList", (c, u) -> visits(c, u, "uid", "touid"));
        on(s, "App.User.getPhotos", (c, u) -> ok(u.getJSONArray("photos") == null ? new JSONArray() : u.getJSONArray("photos")));
    }

    private static JSONObject visits(StubServer.Call c, JSONObject u, String mine, String other) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : list("visits")) {
            JSONObject o = user(v.getString(other));
            if (u.getString("id").equals(v.getString(mine)) && o != null) {
                JSONObject row = pub(o, u);
                row.put("addtime", v.getString("addtime"));
                out.add(row);
            }
        }
        return ok(page(out, c.getInt("p", 1)));
    }

    /** rooms whose name or id holds key, from the live group's rooms */
    private static List<JSONObject> rooms(String key) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject room : LiveApi.rooms().values()) {
            String id = room.getString("id");
            String title = room.getString("roomName");
            if (id.equals(key) || (title != null && title.contains(key))) {
                out.add(obj("id", id, "title", title, "thumb", room.getString("thumb"), "room_hot_number", room.getString("heat")));
            }
        }
        return out;
    }

    // ---- wallet, withdraw, cat food ----

    private static void wallet(StubServer s) {
        on(s, "App.Charge.checkFirstRecharge", (c, u) -> CommonApi.firstRecharge(u));
        on(s, "App.User.getProfit", (c, u) -> ok(obj("votes", String.valueOf(num(u, "votes")), "cash_rate", "0")));
        on(s, "App.User.getUserAccountList", (c, u) -> ok(filter(list("accounts"), a -> u.getString("id").equals(a.getString("uid")))));
        on(s, "App.User.setUserAccount", (c, u) -> {
            if (c.get("account").trim().isEmpty() || c.get("name").trim().isEmpty()) {
                return fail(1001, "请填写帐号和姓名");
            }
            int type = c.getInt("type", 1);
            JSONObject a = obj("id", nextId(), "uid", u.getString("id"), "type", String.valueOf(type), "account", c.get("account").trim(),
                    "name", c.get("name").trim(), "account_bank", type == 1 ? "支付宝" : type == 2 ? "微信" : c.get("account_bank"), "logo", "");
            list("accounts").add(a);
            return ok(a);
        });
        on(s, "App.User.delUserAccount", (c, u) -> list("accounts").removeIf(a -> a.getString("id").equals(c.get("id"))
                && a.getString("uid").equals(u.getString("id"))) ? ok() : fail(1001, "帐号不存在"));
        on(s, "App.User.setCash", (c, u) -> {
            long votes = c.getInt("cashvote", 0);
            JSONObject account = null;
            for (JSONObject a : list("accounts")) {
                if (a.getString("id").equals(c.get("accountid")) && a.getString("uid").equals(u.getString("id"))) {
                    account = a;
                }
            }
            if (account == null) {
                return fail(1001, "请选择提现账户");
            }
            if (u.getIntValue("is_auth") != 1) {
                return fail(1004, "请先完成实名认证后再提现");
            }
            if (votes <= 0 || votes > num(u, "votes")) {
                return fail(1003, "余额不足");
            }
            add(u, "votes", -votes);
            list("cash").add(0, obj("id", nextId(), "uid", u.getString("id"), "cash_amount", String.valueOf(votes / 10.0),
                    "money", String.valueOf(votes / 10.0), "cash_rate", "0", "status", "审核中", "addtime", now(), "accountid", account.getString("id")));
            return StubServer.data(0, "提现申请已提交", Collections.emptyList());
        });
        on(s, "App.User.getCashRecord", (c, u) -> ok(page(filter(list("cash"), r -> u.getString("id").equals(r.getString("uid"))), c.getInt("p", 1))));
        on(s, "App.Mew.exchange", (c, u) -> {
            long amount;
            try {
                amount = Long.parseLong(c.get("amount"));
            } catch (NumberFormatException e) {
                return fail(1001, "请输入正确的数量");
            }
            boolean diamonds = "DIAMONDS".equals(c.get("type"));
            if (!diamonds && !"BALANCE".equals(c.get("type"))) {
                return fail(1001, "兑换类型错误");
            }
            if (amount <= 0 || amount > num(u, "mew")) {
                return fail(1002, "猫粮不足");
            }
            add(u, "mew", -amount);
            add(u, diamonds ? "coin" : "votes", amount);
            list("bills").add(0, obj("id", nextId(), "uid", u.getString("id"), "type", "0",
                    "typeName", diamonds ? "兑换钻石" : "兑换余额", "total", String.valueOf(amount), "addTime", String.valueOf(System.currentTimeMillis() / 1000)));
            return ok();
        });
        on(s, "App.Mew.getBills", (c, u) -> ok(page(filter(list("bills"), r -> u.getString("id").equals(r.getString("uid"))), c.getInt("p", 1))));
    }

    // ---- boards, gift records ----

    private static List<JSONObject> sums(String key, String dateType) {
        long since = "day".equals(dateType) ? startOfDay() : "week".equals(dateType) ? startOfDay() - 6 * 86400000L : 0;
        Map<String, Long> totals = new LinkedHashMap<>();
        for (JSONObject r : list("gifts")) {
            if (parseTime(r.getString("time")) >= since) {
                totals.merge(r.getString(key), r.getLongValue("total"), Long::sum);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        totals.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
            JSONObject o = user(e.getKey());
            if (o != null) {
                JSONObject row = pub(o, null);
                row.put("total", String.valueOf(e.getValue()));
                out.add(row);
            }
        });
        return out;
    }

    private static long startOfDay() {
        long now = System.currentTimeMillis();
        return parseTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date(now)) + " 00:00:00");
    }

    private static long parseTime(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static JSONObject giftRow(JSONObject r) {
        JSONObject row = new JSONObject(true);
        row.putAll(r);
        JSONObject from = user(r.getString("uid"));
        JSONObject to = user(r.getString("touid"));
        row.put("avatar", from == null ? "" : from.getString("avatar"));
        row.put("user_nickname", from == null ? "" : from.getString("user_nickname"));
        row.put("sex", from == null ? "" : from.getString("sex"));
        row.put("to_avatar", to == null ? "" : to.getString("avatar"));
        row.put("to_user_nickname", to == null ? "" : to.getString("user_nickname"));
        if (r.getString("box") != null) {
            row.put("box_info", obj("name", r.getString("box"), "number", r.getString("number"), "thumbs", r.getString("gifticon")));
        }
        return row;
    }

    /** the gift-record filter's types: 2 铜宝箱 3 金宝箱 4 神秘宝箱 5 魔法水晶 (what the gift came out of), 6 a plain gift; 1 or none: all */
    private static boolean giftOfType(JSONObject r, String giftType) {
        int t = giftType.matches("\\d+") ? Integer.parseInt(giftType) : 1;
        String box = r.getString("box");
        return t <= 1 || t > 6 || (t == 6 ? box == null : GIFT_SOURCES[t].equals(box));
    }

    private static final String[] GIFT_SOURCES = {"", "", "铜宝箱", "金宝箱", "神秘宝箱", "魔法水晶"};

    private static void boards(StubServer s) {
        on(s, "App.Rank.trueLove", (c, u) -> {
            Map<String, JSONObject> best = new LinkedHashMap<>();
            for (JSONObject r : list("gifts")) {
                String pair = r.getString("uid") + ">" + r.getString("touid");
                JSONObject b = best.get(pair);
                if (b == null || r.getLongValue("total") > b.getLongValue("total")) {
                    best.put(pair, r);
                }
            }
            List<JSONObject> out = new ArrayList<>();
            best.values().stream().sorted((a, b) -> Long.compare(b.getLongValue("total"), a.getLongValue("total")))
                    .forEach(r -> out.add(giftRow(r)));
            return ok(out);
        });
        on(s, "App.Rank.charm", (c, u) -> ok(sums("touid", c.get("date_type"))));
        on(s, "App.Rank.contribution", (c, u) -> ok(sums("uid", c.get("date_type"))));
        on(s, "App.Rank.lucky", (c, u) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : list("gifts")) {
                if (r.getString("box") != null) {
                    out.add(giftRow(r));
                }
            }
            return ok(out);
        });
        on(s, "App.User.getGiftRecord", (c, u) -> {
            String id = u.getString("id");
            String type = c.get("type");
            String day = c.get("year").isEmpty() ? "" : String.format("%s-%02d-%02d", c.get("year"),
                    c.getInt("month", 1), c.getInt("day", 1));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : list("gifts")) {
                boolean mine = "send".equals(type) ? id.equals(r.getString("uid")) : id.equals(r.getString("touid"));
                boolean box = r.getString("box") != null;
                if (mine && ("box".equals(type) == box || "send".equals(type)) && (day.isEmpty() || r.getString("time").startsWith(day))
                        && giftOfType(r, c.get("gift_type"))) {
                    rows.add(giftRow(r));
                }
            }
            return ok(obj("list", page(rows, c.getInt("p", 1))));
        });
    }

    // ---- dress-up ----

    private static JSONObject worn(JSONObject u) {
        JSONObject w = u.getJSONObject("dress_worn");
        if (w == null) {
            w = new JSONObject();
            u.put("dress_worn", w);
        }
        return w;
    }

    private static JSONObject dressItem(JSONObject item, JSONObject u) {
        JSONObject row = new JSONObject(true);
        row.putAll(item);
        boolean on = item.getString("id").equals(worn(u).getString(item.getString("type")));
        row.put("status", on ? "1" : "0");
        row.put("isUsed", on ? "1" : "0");
        if ("4".equals(item.getString("type"))) {
            row.put("mobileNumber", item.getString("name"));
            row.put("userLimitTime", item.getString("user_limit_time"));
            row.put("colours", "#FFD700");
        } else if ("5".equals(item.getString("type"))) {
            row.put("nickname", u.getString("user_nickname"));
            row.put("sendName", item.getString("name"));
            row.put("tag_picture", item.getString("picture"));
            row.put("text_color", "#FFFFFF");
        }
        return row;
    }

    private static void dress(StubServer s) {
        on(s, "App.Dress.getList", (c, u) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : list("dress")) {
                if (d.getString("type").equals(c.get("type"))) {
                    out.add(dressItem(d, u));
                }
            }
            return ok(page(out, c.getInt("p", 1)));
        });
        on(s, "App.Dress.getDefault", (c, u) -> {
            JSONObject info = new JSONObject(true);
            for (JSONObject d : list("dress")) {
                if (d.getString("id").equals(worn(u).getString(d.getString("type")))) {
                    info.put(DRESS_FIELD[d.getIntValue("type")], dressItem(d, u));
                }
            }
            return ok(info);
        });
        // success is code 1, as DressUpActivity checks it
        on(s, "App.Dress.set", (c, u) -> {
            for (JSONObject d : list("dress")) {
                if (d.getString("id").equals(c.get("id")) && d.getString("type").equals(c.get("type"))) {
                    worn(u).put(c.get("type"), c.get("id"));
                    return StubServer.data(1, "装扮成功", Collections.emptyList());
                }
            }
            return fail(1001, "装扮不存在");
        });
        on(s, "App.Dress.cancel", (c, u) -> {
            if (worn(u).remove(c.get("type")) == null) {
                return fail(1001, "未穿戴该装扮");
            }
            return StubServer.data(1, "已卸下", Collections.emptyList());
        });
    }

    // ---- skills, orders (an application's status: -1 none, 0 under review, 1 passed, 2 rejected) ----

    private static JSONObject application(String uid, String skillId) {
        for (JSONObject a : list("applies")) {
            if (a.getString("uid").equals(uid) && a.getString("skillid").equals(skillId)) {
                return a;
            }
        }
        return null;
    }

    private static List<JSONObject> skillClasses(JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject k : list("skills")) {
            JSONObject a = u == null ? null : application(u.getString("id"), k.getString("id"));
            out.add(obj("id", k.getString("id"), "name", k.getString("name"), "thumb", k.getString("thumb"),
                    "demo_thumb", k.getString("demo_thumb"), "status", a == null ? -1 : a.getIntValue("status")));
        }
        return out;
    }

    /** the skills of uid that passed review, as SkillBean reads them */
    private static List<JSONObject> mySkills(String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : list("applies")) {
            if (a.getString("uid").equals(uid) && a.getIntValue("status") == 1) {
                out.add(skillBean(a));
            }
        }
        return out;
    }

    private static JSONObject skillBean(JSONObject a) {
        JSONObject k = skill(a.getString("skillid"));
        return obj("id", a.getString("id"), "skillid", k.getString("id"), "skillname", k.getString("name"),
                "skill_thumb", CommonApi.address(a.getString("thumb")), "coin", k.getString("price"), "level", a.getString("level"),
                "des", a.getString("des"), "voice", CommonApi.address(a.getString("voice")), "voice_l", a.getString("voice_l"), "unit", "小时",
                "voice_switch", 1, "mic_switch", 0, "mic_coin", "0",  // ordered as a voice-chat service by the hour
                "orders", String.valueOf(filter(list("orders"), o -> a.getString("uid").equals(o.getString("liveuid"))
                        && k.getString("id").equals(o.getString("skillid")) && o.getIntValue("status") > 0).size()));
    }

    private static JSONObject skill(String id) {
        for (JSONObject k : list("skills")) {
            if (k.getString("id").equals(id)) {
                return k;
            }
        }
        return null;
    }

    private static void skills(StubServer s) {
        on(s, "App.Skill.getClassList", (c, u) -> {
            Map<String, JSONArray> groups = new LinkedHashMap<>();
            for (JSONObject k : skillClasses(u)) {
                groups.computeIfAbsent(skill(k.getString("id")).getString("group"), x -> new JSONArray()).add(k);
            }
            List<JSONObject> out = new ArrayList<>();
            groups.forEach((name, l) -> out.add(obj("name", name, "list", l)));
            return ok(out);
        });
        on(s, "App.Skill.getLevel", (c, u) -> {
            JSONObject k = skill(c.get("skillid"));
            return k == null ? fail(1001, "技能不存在") : ok(k.getJSONArray("levels"));
        });
        on(s, "App.Skill.setApply", (c, u) -> {
            if (skill(c.get("skillid")) == null) {
                return fail(1001, "技能不存在");
            }
            if (c.get("thumb").isEmpty() || c.get("level").isEmpty()) {
                return fail(1002, "请上传技能截图并选择段位");
            }
            JSONObject a = application(u.getString("id"), c.get("skillid"));
            if (a == null) {
                a = obj("id", nextId(), "uid", u.getString("id"), "skillid", c.get("skillid"));
                list("applies").add(a);
            }
            a.putAll(obj("status", 0, "level", c.get("level"), "des", c.get("des"), "thumb", c.get("thumb"),
                    "voice", c.get("voice"), "voice_l", c.get("voice_l"), "reasons", ""));
            return StubServer.data(0, "提交成功，请等待审核", Collections.emptyList());
        });
        on(s, "App.Skill.getApply", (c, u) -> {
            JSONObject a = application(u.getString("id"), c.get("skillid"));
            return a == null ? fail(1001, "未提交认证") : ok(obj("id", c.get("skillid"), "thumb", CommonApi.address(a.getString("thumb")),
                    "status", a.getIntValue("status"), "reason", a.getString("reasons"), "levelname", a.getString("level")));
        });
        on(s, "App.Skill.getSkillAuth", (c, u) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject k : mySkills(c.get("touid"))) {
                out.add(obj("skill", k));
            }
            return ok(out);
        });
        on(s, "App.Skill.getSkillUsers", (c, u) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : list("applies")) {
                JSONObject o = user(a.getString("uid"));
                if (a.getString("skillid").equals(c.get("skillid")) && a.getIntValue("status") == 1 && o != null) {
                    out.add(obj("userinfo", pub(o, u), "authinfo", skillBean(a), "applyid", a.getIntValue("id")));
                }
            }
            // sort: 1 most orders taken, 2 highest level (the skill's levels run from low to high), 3 newest
            int sort = c.getInt("sort", 1);
            JSONArray levels = skill(c.get("skillid")) == null ? new JSONArray() : skill(c.get("skillid")).getJSONArray("levels");
            out.sort(java.util.Comparator.comparingInt((JSONObject r) -> sort == 2 ? levels.indexOf(r.getJSONObject("authinfo").getString("level"))
                    : sort == 3 ? r.getIntValue("applyid") : r.getJSONObject("authinfo").getIntValue("orders")).reversed());
            return ok(page(out, c.getInt("p", 1)));
        });
        on(s, "App.Orders.getPay", (c, u) -> ok(obj("coin", num(u, "coin"), "paylist", JSONArray.parseArray(
                "[{\"id\":\"0\",\"name\":\"余额支付\",\"isThird\":0},{\"id\":\"1\",\"name\":\"支付宝\",\"isThird\":0},"
                        + "{\"id\":\"2\",\"name\":\"微信\",\"isThird\":0}]"))));
        on(s, "App.Orders.setOrder", (c, u) -> {
            JSONObject to = user(c.get("liveuid"));
            JSONObject k = skill(c.get("skillid"));
            int nums = c.getInt("nums", 0);
            if (to == null || k == null || nums <= 0) {
                return fail(1001, "下单信息有误");
            }
            if (to.getString("id").equals(u.getString("id"))) {
                return fail(1002, "不能给自己下单");
            }
            long total = k.getLongValue("price") * nums;
            String pay = c.get("type");
            JSONObject order = obj("id", nextId(), "orderno", "O" + System.currentTimeMillis(), "uid", u.getString("id"),
                    "liveuid", to.getString("id"), "skillid", k.getString("id"), "skillname", k.getString("name"), "nums", nums,
                    "svctm", c.get("svctm"), "svctm_val", c.get("svctm_val"), "des", c.get("des"), "total", String.valueOf(total),
                    "paytype", pay, "status", 0, "addtime", now());
            if ("0".equals(pay)) {
                if (num(u, "coin") < total) {
                    return fail(1003, "余额不足");
                }
                add(u, "coin", -total);
                order.put("status", 1);
            }
            list("orders").add(0, order);
            // third-party payment is left to the payment stand-in, which answers unpaid: the order stays at status 0
            return ok(obj("orderid", order.getString("id"), "orderno", order.getString("orderno"), "total", String.valueOf(total),
                    "ali", obj("partner", "", "seller_id", "", "key", ""), "ali_orderinfo", ""));
        });
        on(s, "App.Orders.setSnapOrder", (c, u) -> {
            JSONObject k = skill(c.get("skillid"));
            int nums = c.getInt("nums", 0);
            int sex = c.getInt("sex", 0);
            if (k == null || nums <= 0) {
                return fail(1001, "请选择技能和数量");
            }
            if (sex < 0 || sex > 2 || !c.get("level").isEmpty() && !k.getJSONArray("levels").contains(c.get("level"))) {
                return fail(1003, "请选择性别和段位");
            }
            if (c.get("svctm_val").isEmpty()) {
                return fail(1004, "请选择服务时间");
            }
            // sex 0 and an empty level: any
            list("snapOrders").add(0, obj("id", nextId(), "uid", u.getString("id"), "skillid", k.getString("id"),
                    "count", String.valueOf(nums), "des", c.get("des"), "sex", sex, "level", c.get("level"),
                    "svctm", c.get("svctm"), "svctm_val", c.get("svctm_val"), "status", 0, "addtime", now()));
            return StubServer.data(0, "已发布，等待大神抢单", Collections.emptyList());
        });
        Function<JSONObject, JSONObject> orderRow = o -> {
            JSONObject row = new JSONObject(true);
            row.putAll(o);
            row.put("orderid", o.getString("id"));
            row.put("status_txt", STATUS_TXT[o.getIntValue("status") + 1]);
            JSONObject to = user(o.getString("liveuid"));
            row.put("liveinfo", to == null ? null : pub(to, null));
            JSONObject from = user(o.getString("uid"));
            row.put("userinfo", from == null ? null : pub(from, null));
            return row;
        };
        on(s, "App.Orders.getOrderList", (c, u) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : list("orders")) {
                if (u.getString("id").equals(o.getString("uid")) || u.getString("id").equals(o.getString("liveuid"))) {
                    out.add(orderRow.apply(o));
                }
            }
            return ok(page(out, c.getInt("p", 1)));
        });
        on(s, "App.Orders.getDetail", (c, u) -> {
            for (JSONObject o : list("orders")) {
                if (o.getString("id").equals(c.get("orderid")) && (u.getString("id").equals(o.getString("uid"))
                        || u.getString("id").equals(o.getString("liveuid")))) {
                    return ok(orderRow.apply(o));
                }
            }
            return fail(1001, "订单不存在");
        });
        // the one who ordered cancels an unpaid order (status -1) or completes a paid one (status 2)
        on(s, "App.Orders.cancelOrder", (c, u) -> setOrderStatus(c.get("orderid"), u, 0, -1, "订单已取消"));
        on(s, "App.Orders.completeOrder", (c, u) -> setOrderStatus(c.get("orderid"), u, 1, 2, "订单已完成"));
    }

    private static JSONObject setOrderStatus(String orderId, JSONObject u, int from, int to, String done) {
        for (JSONObject o : list("orders")) {
            if (o.getString("id").equals(orderId) && u.getString("id").equals(o.getString("uid"))) {
                if (o.getIntValue("status") != from) {
                    return fail(1002, "订单状态已改变");
                }
                o.put("status", to);
                return StubServer.data(0, done, Collections.emptyList());
            }
        }
        return fail(1001, "订单不存在");
    }

    // ---- teen mode, closing the account, third-party binding ----

    private static void settings(StubServer s) {
        on(s, "App.Youth.getStatus", (c, u) -> ok(obj("youth_status", u.containsKey("youth_status") ? u.getString("youth_status") : "0",
                "youth_pass", u.getString("youth_pass") == null ? "" : "1", "post_title", "青少年模式",
                "post_excerpt", "开启后只能使用部分功能", "post_content", "青少年模式下无法充值、打赏和开播", "thumbnail", "")));
        on(s, "App.Youth.setStatus", (c, u) -> {
            String psw = c.get("psw");
            if (psw.length() != 4) {
                return fail(1001, "请输入4位密码");
            }
            if (u.getString("youth_pass") != null && !u.getString("youth_pass").equals(psw)) {
                return fail(1002, "密码错误");
            }
            u.put("youth_pass", psw);
            u.put("youth_status", "1".equals(c.get("status")) ? "1" : "0");
            return ok();
        });
        on(s, "App.Youth.check", (c, u) -> u.getString("youth_pass") == null || u.getString("youth_pass").equals(c.get("psw"))
                ? ok() : fail(1002, "密码错误"));
        on(s, "App.User.getUserOff", (c, u) -> ok(
                obj("title", "帐号处于安全状态", "des", "近期无异常登录、改密等操作", "status", 1),
                obj("title", "帐号财产已结清", "des", "钻石、收益与猫粮已用完或提现",
                        "status", num(u, "coin") + num(u, "votes") + num(u, "mew") == 0 ? 1 : 0),
                obj("title", "无进行中的订单", "des", "没有未完成的陪玩订单",
                        "status", filter(list("orders"), o -> u.getString("id").equals(o.getString("uid")) && o.getIntValue("status") == 1).isEmpty() ? 1 : 0)));
        on(s, "App.User.userOff", (c, u) -> {
            u.put("user_off", 1);
            u.put("token", "");
            return ok();
        });
        on(s, "App.User.getThirdList", (c, u) -> ok(obj("wx_nickname", u.getString("wx_nickname"), "qq_nickname", u.getString("qq_nickname"))));
        on(s, "App.User.bindThird", (c, u) -> {
            String key = c.getInt("type", 0) == 2 ? "wx_nickname" : c.getInt("type", 0) == 1 ? "qq_nickname" : null;
            if (key == null || c.get("openid").isEmpty()) {
                return fail(1001, "绑定失败");
            }
            u.put(key, c.get("name"));
            return StubServer.data(0, "绑定成功", Collections.emptyList());
        });
        on(s, "App.User.getRegInvitationCode", (c, u) -> ok(obj("reg_invitation_code", "I" + u.getString("id"))));
        on(s, "App.User.logout", (c, u) -> {
            u.put("token", "");
            return ok();
        });
    }

    // ---- dynamics ----

    private static JSONObject dynamicRow(JSONObject d, JSONObject viewer) {
        JSONObject row = new JSONObject(true);
        row.putAll(d);
        row.remove("likers");
        JSONObject o = user(d.getString("uid"));
        row.put("user_nickname", o == null ? "" : o.getString("user_nickname"));
        row.put("avatar", o == null ? "" : o.getString("avatar"));
        row.put("likes", d.getJSONArray("likers").size());
        row.put("islike", d.getJSONArray("likers").contains(viewer.getString("id")) ? 1 : 0);
        return row;
    }

    private static void dynamics(StubServer s) {
        UserHandler recommend = (c, u) -> dynamicPage(c, u, d -> true, (a, b) -> Integer.compare(
                b.getJSONArray("likers").size(), a.getJSONArray("likers").size()));
        on(s, "App.Dynamic.getRecommendDynamics", recommend);
        on(s, "App.Dynamic.getNewDynamic", (c, u) -> dynamicPage(c, u, d -> true, null));
        on(s, "App.Dynamic.getAttentionDynamic", (c, u) -> dynamicPage(c, u, d -> isFollowing(u, d.getString("uid")), null));
        on(s, "App.Dynamic.getHomeDynamic", (c, u) -> dynamicPage(c, u, d -> d.getString("uid").equals(c.get("touid")), null));
        on(s, "App.Dynamic.setDynamic", (c, u) -> {
            if (c.get("title").trim().isEmpty() && c.get("thumb").isEmpty()) {
                return fail(1001, "请输入内容或选择图片");
            }
            JSONArray thumbs = new JSONArray();
            for (String t : c.get("thumb").split(",")) {
                if (!t.isEmpty()) {
                    thumbs.add(CommonApi.address(t));  // an uploaded key is kept as the address it is served at
                }
            }
            list("dynamics").add(0, obj("id", nextId(), "uid", u.getString("id"), "type", 1, "content", c.get("title").trim(),
                    "thumbs", thumbs, "video_t", "", "addtime", now(), "likers", new JSONArray()));
            return StubServer.data(0, "发布成功", Collections.emptyList());
        });
        on(s, "App.Dynamic.addLike", (c, u) -> {
            for (JSONObject d : list("dynamics")) {
                if (d.getString("id").equals(c.get("dynamicid"))) {
                    JSONArray likers = d.getJSONArray("likers");
                    boolean liked = !likers.remove(u.getString("id"));
                    if (liked) {
                        likers.add(u.getString("id"));
                    }
                    return ok(obj("islike", liked ? 1 : 0, "nums", likers.size()));
                }
            }
            return fail(1001, "动态不存在");
        });
    }

    private static JSONObject dynamicPage(StubServer.Call c, JSONObject u, Predicate<JSONObject> which, java.util.Comparator<JSONObject> order) {
        List<JSONObject> all = filter(list("dynamics"), which);
        if (order != null) {
            all.sort(order);
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : page(all, c.getInt("p", 1))) {
            out.add(dynamicRow(d, u));
        }
        return ok(out);
    }

    // ---- the miao-coin shop (App.Miao.*, ShoppingHttpUtil) ----

    private static JSONObject product(String id) {
        for (JSONObject p : list("products")) {
            if (p.getString("id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    private static void shop(StubServer s) {
        on(s, "App.Miao.getBaseInfo", (c, u) -> ok(obj("rule_title", "喵币规则", "rule_detail", "在房间内打赏、参与活动可获得喵币，喵币可兑换商城中的装扮和礼物券。")));
        on(s, "App.Miao.getUserCoin", (c, u) -> ok(obj("miao_coin", num(u, "miao_coin"))));
        on(s, "App.Miao.getExchangeTab", (c, u) -> ok(list("shopTabs")));
        on(s, "App.Miao.getExchangeList", (c, u) -> {
            int ps = Math.max(1, c.getInt("ps", PAGE));
            List<JSONObject> all = filter(list("products"), p -> p.getString("product_parent_id").equals(c.get("type")));
            int from = (Math.max(1, c.getInt("p", 1)) - 1) * ps;
            return ok(from >= all.size() ? Collections.emptyList() : all.subList(from, Math.min(all.size(), from + ps)));
        });
        on(s, "App.Miao.productExchange", (c, u) -> {
            JSONObject p = product(c.get("pid"));
            int n = c.getInt("num", 0);
            if (p == null || n <= 0) {
                return fail(1001, "商品不存在");
            }
            if (p.getIntValue("inventory") < n) {
                return fail(2031, "库存不足");
            }
            long cost = p.getLongValue("coin_price") * n;
            if (num(u, "miao_coin") < cost) {
                return fail(2022, "喵币不足");
            }
            add(u, "miao_coin", -cost);
            p.put("inventory", String.valueOf(p.getIntValue("inventory") - n));
            // a product that names no dress-up item is a coupon: it gets an exchange code
            String code = p.getString("product_link_id").isEmpty() ? "EX" + nextId() : "";
            list("exchanges").add(0, obj("id", nextId(), "uid", u.getString("id"), "product_id", p.getString("id"),
                    "product_name", p.getString("product_name"), "product_icon", p.getString("product_icon"),
                    "product_type", p.getString("product_type"), "product_parent_id", p.getString("product_parent_id"),
                    "coin_price", p.getString("coin_price"), "diamond_price", "0", "exchange_num", String.valueOf(n),
                    "exchange_code", code, "product_expiration_date", p.getString("product_expiration_date"),
                    "product_expiration_date_unit", p.getString("product_expiration_date_unit"), "create_time", now()));
            return StubServer.data(code.isEmpty() ? 11 : 12, "兑换成功", Collections.singletonList(obj("exchange_code", code)));
        });
        on(s, "App.Miao.getExchangeCode", (c, u) -> {
            for (JSONObject e : list("exchanges")) {
                if (e.getString("uid").equals(u.getString("id")) && e.getString("product_id").equals(c.get("pid"))) {
                    return ok(e);
                }
            }
            return fail(1001, "没有兑换记录");
        });
        on(s, "App.Miao.getUserCoinSource", (c, u) -> ok(page(filter(list("miaoIncome"), r -> u.getString("id").equals(r.getString("uid"))), c.getInt("p", 1))));
        on(s, "App.Miao.getUserExchange", (c, u) -> ok(page(filter(list("exchanges"), r -> u.getString("id").equals(r.getString("uid"))), c.getInt("p", 1))));
    }
}
