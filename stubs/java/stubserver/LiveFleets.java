/*
 * Part of the stand-in server (see StubServer and LiveApi): the fleets (teams) of the gang-up halls
 * (App.Fleet.*, voice fleets) and of the game halls (App.GameFleet.*, game fleets). A fleet recruits in its
 * hall (list, create, join, exit, kick, dissolve); when its captain starts it, it becomes a small
 * room of its own (same fields as a room: seats, online, chat, ...), entered through
 * App.Live.enterRoom(teamId, hallId), and its members leave back to the hall. Each change is pushed on
 * the hall's socket (addTeam, teamAddUser, teamExitUser, teamKickUser, teamDissolve, and their
 * miniGame* forms), and the start only to the members (startTeamGame / startMiniGameTeamGame).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LiveFleets {

    static final int RECRUITING = 0;
    static final int STARTED = 1;
    private static final int MAX = 5;
    private static final String[][] GAMES = {{"1", "你画我猜"}, {"2", "数字炸弹"}, {"3", "飞行棋"}};

    private LiveFleets() {
    }

    interface FleetCall {
        JSONObject handle(StubServer.Call c, JSONObject me, boolean game);
    }

    private static void both(StubServer s, String name, FleetCall h) {
        s.on("App.Fleet." + name, login((c, me) -> h.handle(c, me, false)));
        s.on("App.GameFleet." + name, login((c, me) -> h.handle(c, me, true)));
    }

    private static StubServer.Handler login(LiveApi.UserCall h) {
        return c -> {
            JSONObject me = c.user();
            if (me == null) {
                return StubServer.fail(LiveApi.NOT_LOGGED_IN, "登录状态失效，请重新登录");
            }
            synchronized (LiveApi.class) {
                return h.handle(c, me);
            }
        };
    }

    static void register(StubServer s) {
        // a page without fleets answers "none" with a code of its own, not an empty list
        both(s, "getList", (c, me, game) -> hall(c, game, r -> {
            List<JSONObject> page = LiveApi.page(list(r, me, game), c.getInt("p", 1));
            return page.isEmpty() ? StubServer.fail(LiveApi.NO_ROOM, "暂无车队") : StubServer.ok(page);
        }));
        both(s, "getRecommend", (c, me, game) -> hall(c, game, r -> recommend(r, me, game)));
        both(s, "getUserStatus", (c, me, game) -> userStatus(me, game));
        both(s, "create", LiveFleets::create);
        both(s, "join", (c, me, game) -> withFleet(c, game, f -> join(f, me, c.getInt("position", -1))));
        both(s, "exit", (c, me, game) -> withFleet(c, game, f -> leave(f, me.getString("id"), false)));
        both(s, "kick", (c, me, game) -> withFleet(c, game, f -> captain(f, me) ? leave(f, c.get("touid"), true)
                : StubServer.fail(LiveApi.REFUSED, "只有队长可以踢人")));
        both(s, "dissolve", (c, me, game) -> withFleet(c, game, f -> captain(f, me) ? dissolve(f) : leave(f, me.getString("id"), false)));
        both(s, "start", (c, me, game) -> withFleet(c, game, f -> captain(f, me) ? start(f) : StubServer.fail(LiveApi.REFUSED, "只有队长可以发车")));
        both(s, "getTitle", (c, me, game) -> StubServer.ok(StubServer.obj("name", name(me) + "的" + (game ? "游戏车队" : "车队"))));
        s.on("App.Fleet.getMember", login((c, me) -> withFleet(c, false, f -> StubServer.ok(StubServer.obj("list", members(f))))));
        s.on("App.Fleet.getCreateOptions", login((c, me) -> StubServer.ok(StubServer.obj(
                "zone", JSONArray.parseArray("[\"微信区\",\"QQ区\"]"), "grade", JSONArray.parseArray("[\"青铜\",\"黄金\",\"王者\"]"),
                "tag", JSONArray.parseArray("[\"上分\",\"娱乐\",\"陪玩\"]")))));
        s.on("App.GameFleet.getGames", login((c, me) -> StubServer.ok(StubServer.obj("game_data", games()))));
        s.on("App.GameFleet.getRule", login((c, me) -> StubServer.ok(StubServer.obj("content", "队长发车后，队员一起进入游戏房间"))));
        s.on("App.GameFleet.startGame", login((c, me) -> withFleet(c, true, f -> {
            f.put("playing", true);
            return StubServer.ok();
        })));
        s.on("App.GameFleet.settle", login((c, me) -> StubServer.ok()));
    }

    @SuppressWarnings("unchecked")
    static Map<String, JSONObject> fleets() {
        return (Map<String, JSONObject>) LiveApi.g().get("fleets");
    }

    static JSONObject fleet(String id) {
        return fleets().get(id);
    }

    static String name(JSONObject u) {
        return u.getString("user_nickname");
    }

    /** The fleet (voice or game) that uid belongs to, or null. */
    static JSONObject fleetOf(String uid, boolean game) {
        for (JSONObject f : fleets().values()) {
            if (f.getBooleanValue("game") == game && players(f).contains(uid)) {
                return f;
            }
        }
        return null;
    }

    static List<String> players(JSONObject f) {
        List<String> list = new ArrayList<>();
        for (Object m : f.getJSONArray("members")) {
            list.add(((JSONObject) m).getString("uid"));
        }
        return list;
    }

    static String player(JSONObject f) {
        return String.join(",", players(f));
    }

    static boolean captain(JSONObject f, JSONObject me) {
        return me.getString("id").equals(f.getString("uid"));
    }

    private static JSONObject hall(StubServer.Call c, boolean game, LiveApi.RoomCall h) {
        JSONObject r = LiveApi.room(c.get("roomid"));
        if (r == null || !(game ? "5" : "4").equals(r.getString("roomType"))) {
            return StubServer.fail(LiveApi.NO_ROOM, "房间不存在");
        }
        return h.handle(r);
    }

    interface OnFleet {
        JSONObject handle(JSONObject fleet);
    }

    private static JSONObject withFleet(StubServer.Call c, boolean game, OnFleet h) {
        JSONObject f = fleet(c.get("teamid"));
        if (f == null || f.getBooleanValue("game") != game) {
            JSONObject mine = c.user() == null ? null : fleetOf(c.user().getString("id"), game);
            if (mine == null) {
                return StubServer.fail(LiveApi.NO_ROOM, "车队不存在");
            }
            f = mine;
        }
        return h.handle(f);
    }

    private static String method(JSONObject f, String voice, String game) {
        return f.getBooleanValue("game") ? game : voice;
    }

    /** A fleet as the hall's fleet lists read it. */
    static JSONObject item(JSONObject f, JSONObject me) {
        JSONObject cap = LiveApi.user(f.getString("uid"));
        int status = f.getIntValue("status") == STARTED ? 1 : players(f).contains(me.getString("id")) ? 4 : 3;
        JSONObject o = StubServer.obj("id", f.getString("id"), "team_id", f.getString("id"), "uid", f.getString("uid"),
                "title", f.getString("title"), "zone", f.getString("zone"), "grade", f.getString("grade"), "tag", f.getString("tag"),
                "sex", cap == null ? "1" : String.valueOf(cap.getIntValue("sex")), "level_icon", "",
                "user_nickname", cap == null ? "" : name(cap), "avatar", cap == null ? "" : cap.getString("avatar"),
                "player", player(f), "team_number", players(f).size(), "max_number", f.getIntValue("max_number"));
        o.put("status", f.getBooleanValue("game") ? (Object) status : String.valueOf(status));
        if (f.getBooleanValue("game")) {
            o.put("game_name", f.getString("game_name"));
            o.put("game_icon", f.getString("game_icon"));
            o.put("game_miao_coin", f.getString("game_miao_coin"));
        }
        return o;
    }

    static List<JSONObject> list(JSONObject hall, JSONObject me, boolean game) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject f : fleets().values()) {
            if (f.getBooleanValue("game") == game && hall.getString("id").equals(f.getString("room_id"))) {
                list.add(item(f, me));
            }
        }
        return list;
    }

    static JSONArray members(JSONObject f) {
        JSONArray list = new JSONArray();
        for (Object o : f.getJSONArray("members")) {
            JSONObject m = (JSONObject) o;
            list.add(StubServer.obj("id", f.getString("id"), "uid", m.getString("uid"), "avatar", m.getString("avatar"),
                    "user_nickname", m.getString("name"), "micSvga", "", "position", m.getIntValue("position")));
        }
        return list;
    }

    /** The hall's recruiting fleet that has room, the user's own first. */
    static JSONObject recommend(JSONObject hall, JSONObject me, boolean game) {
        JSONObject best = null;
        for (JSONObject f : fleets().values()) {
            if (f.getBooleanValue("game") == game && hall.getString("id").equals(f.getString("room_id"))
                    && f.getIntValue("status") == RECRUITING && (best == null || players(f).contains(me.getString("id")))) {
                best = f;
            }
        }
        if (best == null) {
            return StubServer.ok();
        }
        JSONObject info = item(best, me);
        info.put("data", members(best));
        info.put("team_type", game ? "2" : "1");
        info.put("depart_number", String.valueOf(Math.min(2, best.getIntValue("max_number"))));
        info.put("max_number", game ? (Object) String.valueOf(best.getIntValue("max_number")) : best.getIntValue("max_number"));
        return StubServer.ok(info);
    }

    static JSONObject userStatus(JSONObject me, boolean game) {
        JSONObject f = fleetOf(me.getString("id"), game);
        return StubServer.ok(f == null ? StubServer.obj("status", -1, "user_type", 0, "team_id", 0)
                : StubServer.obj("status", f.getIntValue("status"), "user_type", captain(f, me) ? 10 : 1,
                "team_id", Integer.parseInt(f.getString("id"))));
    }

    static JSONArray games() {
        JSONArray list = new JSONArray();
        for (String[] g : GAMES) {
            list.add(StubServer.obj("id", g[0], "name", g[1], "icon", StubServer.baseUrl() + "/img/game" + g[0] + ".png",
                    "pay_method", JSONArray.parseArray("[\"0\",\"10\",\"50\"]")));
        }
        return list;
    }

    static JSONObject create(StubServer.Call c, JSONObject me, boolean game) {
        return hall(c, game, hall -> {
            if (fleetOf(me.getString("id"), game) != null) {
                return StubServer.fail(LiveApi.REFUSED, "您已在车队中");
            }
            String title = c.get("title").trim();
            if (title.isEmpty()) {
                return StubServer.fail(LiveApi.REFUSED, "请输入车队标题");
            }
            String id = LiveApi.nextId();
            JSONArray seats = new JSONArray();
            for (int i = 0; i <= LiveApi.SEATS; i++) {
                seats.add(null);
            }
            JSONObject f = StubServer.obj("id", id, "room_id", hall.getString("id"), "uid", me.getString("id"), "game", game,
                    "title", title, "zone", c.get("zone"), "grade", c.get("grade"), "tag", c.get("tag"), "max_number", MAX,
                    "status", RECRUITING, "members", new JSONArray(),
                    "roomName", title, "roomType", hall.getString("roomType"), "open", true, "notice", hall.getString("notice"),
                    "heat", 0, "charm", 0, "host", StubServer.obj("uid", me.getString("id"), "name", name(me), "avatar", me.getString("avatar")),
                    "seats", seats, "queue", new JSONArray(), "online", new JSONArray(), "mutes", new JSONObject(),
                    "kicked", new JSONArray(), "chat", new JSONArray(), "managers", JSONArray.parseArray("[\"" + me.getString("id") + "\"]"));
            if (game) {
                String gameId = c.get("gameid");
                String gameName = GAMES[0][1];
                for (String[] g : GAMES) {
                    if (g[0].equals(gameId)) {
                        gameName = g[1];
                    }
                }
                f.put("third_game_id", gameId);
                f.put("game_name", gameName);
                f.put("game_icon", StubServer.baseUrl() + "/img/game" + gameId + ".png");
                f.put("game_miao_coin", c.get("price").isEmpty() ? "0" : c.get("price"));
            }
            fleets().put(id, f);
            addMember(f, me, 1);
            JSONObject info = item(f, me);
            info.put("team_number", players(f).size());
            if (game) {
                info.put("max_number", String.valueOf(MAX));
                info.put("gameAddNumber", 1);
            }
            LiveApi.push(hall.getString("id"), method(f, "addTeam", "addMiniGameTeam"), info);
            return StubServer.ok(info);
        });
    }

    private static JSONObject addMember(JSONObject f, JSONObject u, int position) {
        JSONObject m = StubServer.obj("uid", u.getString("id"), "name", name(u), "avatar", u.getString("avatar"), "position", position);
        f.getJSONArray("members").add(m);
        return m;
    }

    static JSONObject join(JSONObject f, JSONObject me, int position) {
        String uid = me.getString("id");
        if (players(f).contains(uid)) {
            return StubServer.fail(LiveApi.REFUSED, "您已在该车队中");
        }
        if (fleetOf(uid, f.getBooleanValue("game")) != null) {
            return StubServer.fail(LiveApi.REFUSED, "您已在其他车队中");
        }
        if (f.getIntValue("status") != RECRUITING || players(f).size() >= f.getIntValue("max_number")) {
            return StubServer.fail(LiveApi.REFUSED, "车队已满或已发车");
        }
        List<Integer> taken = new ArrayList<>();
        for (Object o : f.getJSONArray("members")) {
            taken.add(((JSONObject) o).getIntValue("position"));
        }
        int pos = position;
        for (int i = 1; pos < 1 || pos > f.getIntValue("max_number") || taken.contains(pos); i++) {
            pos = i;
        }
        addMember(f, me, pos);
        JSONObject info = StubServer.obj("id", f.getString("id"), "team_id", f.getString("id"), "uid", uid, "position", pos,
                "avatar", me.getString("avatar"), "micSvga", "", "user_nickname", name(me), "team_number", players(f).size(), "charm", "0");
        LiveApi.push(f.getString("room_id"), method(f, "teamAddUser", "miniGameTeamAddUser"), info);
        return StubServer.ok(info);
    }

    /** uid leaves (or is kicked out of) the fleet; the captain leaving dissolves it. */
    static JSONObject leave(JSONObject f, String uid, boolean kicked) {
        if (uid.equals(f.getString("uid")) && !kicked) {
            return dissolve(f);
        }
        JSONObject m = null;
        for (Object o : f.getJSONArray("members")) {
            if (uid.equals(((JSONObject) o).getString("uid"))) {
                m = (JSONObject) o;
            }
        }
        if (m == null) {
            return StubServer.fail(LiveApi.REFUSED, "不在车队中");
        }
        f.getJSONArray("members").remove(m);
        int pos = m.getIntValue("position");
        if (LiveApi.seatOf(f, uid) >= 0) {
            LiveApi.downMic(f, uid);
        }
        JSONObject info = StubServer.obj("uid", uid, "team_id", f.getString("id"), "teamid", Integer.parseInt(f.getString("id")),
                "roomid", Integer.parseInt(f.getString("room_id")), "position", pos, "micPosition", pos, "team_number", players(f).size());
        String leaveMethod = kicked ? method(f, "teamKickUser", "miniGameTeamKickUser") : method(f, "teamExitUser", "miniGameTeamExitUser");
        LiveApi.push(f.getString("room_id"), leaveMethod, info);
        LiveApi.push(f.getString("id"), leaveMethod, info);
        return StubServer.ok(info);
    }

    static JSONObject dissolve(JSONObject f) {
        fleets().remove(f.getString("id"));
        JSONObject info = StubServer.obj("id", f.getString("id"), "team_id", Integer.parseInt(f.getString("id")), "player", player(f));
        String m = method(f, "teamDissolve", "miniGameTeamDissolve");
        LiveApi.push(f.getString("room_id"), m, info);
        LiveApi.push(f.getString("id"), m, info);
        return StubServer.ok(info);
    }

    /** The captain sets off: the members sit on the fleet room's seats (the captain on the host seat) and are sent into it. */
    static JSONObject start(JSONObject f) {
        if (f.getIntValue("status") == STARTED) {
            return StubServer.fail(LiveApi.REFUSED, "车队已发车");
        }
        f.put("status", STARTED);
        for (Object o : f.getJSONArray("members")) {
            JSONObject m = (JSONObject) o;
            JSONObject u = LiveApi.user(m.getString("uid"));
            if (u != null) {
                int seat = captain(f, u) ? 0 : m.getIntValue("position");
                LiveApi.seats(f).set(seat, LiveApi.seat(u, seat));
            }
        }
        for (String uid : players(f)) {
            JSONObject u = LiveApi.user(uid);
            if (u != null) {
                LiveApi.pushTo(f.getString("room_id"), uid, method(f, "startTeamGame", "startMiniGameTeamGame"), fleetBean(f, u));
            }
        }
        return StubServer.ok(teamOf(f));
    }

    /** The fleet room as LiveBean reads it: room_id its hall, team_id the fleet. */
    static JSONObject fleetBean(JSONObject f, JSONObject me) {
        JSONObject hall = LiveApi.room(f.getString("room_id"));
        JSONObject bean = LiveApi.liveBean(hall, me);
        bean.put("team_id", f.getString("id"));
        bean.put("uid", me.getString("id")); // the fleet room's game plays as the user it is made for
        bean.put("isFleetRoom", true);
        bean.put("roomName", f.getString("title"));
        bean.put("max_number", f.getIntValue("max_number"));
        bean.put("team_number", players(f).size());
        bean.put("player", player(f));
        bean.put("userType", captain(f, me) ? 2 : 0);
        bean.put("onlineNumber", String.valueOf(f.getJSONArray("online").size()));
        if (f.getBooleanValue("game")) {
            bean.put("third_game_id", f.getString("third_game_id"));
            bean.put("game_name", f.getString("game_name"));
            bean.put("game_miao_coin", f.getString("game_miao_coin"));
        }
        return bean;
    }

    static JSONObject enterFleet(String teamId, String hallId, JSONObject me) {
        JSONObject f = fleet(teamId);
        if (f == null || !hallId.equals(f.getString("room_id"))) {
            return StubServer.fail(LiveApi.NO_ROOM, "车队不存在");
        }
        if (!players(f).contains(me.getString("id"))) {
            return StubServer.fail(LiveApi.REFUSED, "您不在该车队中");
        }
        return StubServer.ok(fleetBean(f, me));
    }

    /** The team a user card shows. */
    static JSONObject teamOf(JSONObject f) {
        return StubServer.obj("team_id", f.getString("id"), "room_id", f.getString("room_id"), "uid", f.getString("uid"), "player", player(f));
    }
}
