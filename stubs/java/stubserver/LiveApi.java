/*
 * Part of the stand-in server (see StubServer): the live rooms' services that LiveHttpUtil posts
 * (App.Live.*, App.Fleet.*, App.GameFleet.*, App.Music.*) and the room socket (ws://127.0.0.1:18765/socket, the
 * address enterRoom hands out as LiveBean.s). It keeps the rooms (chat rooms, gang-up halls "4",
 * game halls "5"), their seats (0 the host, 1-8 guests), mic queues, online users, mutes, kicks and
 * fleets, the music catalogue and each user's music list ("live_music" on the user). When a room's
 * state changes through a call, the room's sockets get the {"method","info"} message that the app's
 * socket managers read (linkMic, leaveMic, sendMsg, enterRoom, banned, outUser, teamAddUser, ...).
 * Other groups reach a room's sockets through push(roomId, method, info).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class LiveApi {

    static final int NOT_LOGGED_IN = 700;
    static final int NO_ROOM = 1001;
    static final int ROOM_CLOSED = 1002;
    static final int REFUSED = 1003;
    static final int SEATS = 8;
    private static final int PAGE = 20;

    private LiveApi() {
    }

    interface UserCall {
        JSONObject handle(StubServer.Call c, JSONObject me);
    }

    /** A service for the logged-in user, run under the live group's lock. */
    private static StubServer.Handler login(UserCall h) {
        return c -> {
            JSONObject me = c.user();
            if (me == null) {
                return StubServer.fail(NOT_LOGGED_IN, "登录状态失效，请重新登录");
            }
            synchronized (LiveApi.class) {
                return h.handle(c, me);
            }
        };
    }

    public static void register(StubServer s) {
        s.onPath("/socket", LiveApi::socket);
        s.on("App.Live.enterRoom", login(LiveApi::enterRoom));
        s.on("App.Live.abnormal", login((c, me) -> abnormal(me, false)));
        s.on("App.Live.abnormalGame", login((c, me) -> abnormal(me, true)));
        s.on("App.Live.getNewsHomeIndex", login((c, me) -> homeIndex()));
        s.on("App.Live.getRecommend", login((c, me) -> StubServer.ok(page(recommend(), c.getInt("p", 1)))));
        s.on("App.Live.getWeightData", login((c, me) -> StubServer.ok(roomsOfType(c.get("id")))));
        s.on("App.Live.getNewLiveList", login((c, me) -> StubServer.ok(page(roomsOfType(c.get("typeid")), c.getInt("p", 1)))));
        s.on("App.Live.getLiveList", login((c, me) -> StubServer.ok(page(roomsOfType(c.get("type")), c.getInt("p", 1)))));
        s.on("App.Live.getTopUserInfo", login(LiveApi::topUserInfo));
        s.on("App.Live.getUserLists", login((c, me) -> inRoom(c, r -> StubServer.ok(page(onlineUsers(r), c.getInt("p", 1))))));
        s.on("App.Live.sendChat", login(LiveApi::sendChat));
        s.on("App.Live.upMic", login((c, me) -> inRoom(c, r -> upMic(r, me, c.getInt("position", -1)))));
        s.on("App.Live.downMic", login((c, me) -> inRoom(c, r -> downMic(r, me.getString("id")))));
        s.on("App.Live.applyMic", login(LiveApi::applyMic));
        s.on("App.Live.cancelApplyMic", login((c, me) -> inRoom(c, r -> {
            queue(r).removeIf(a -> me.getString("id").equals(((JSONObject) a).getString("uid")));
            return StubServer.ok();
        })));
        s.on("App.Live.applyMicList", login((c, me) -> inRoom(c, r -> StubServer.ok(StubServer.obj("nums", String.valueOf(queue(r).size()),
                "list", page(queue(r), c.getInt("p", 1)))))));
        s.on("App.Live.agreeUpMic", login((c, me) -> host(c, me, r -> agreeUpMic(r, c.get("touid"), c.getInt("position", -1)))));
        s.on("App.Live.refuseUpMic", login((c, me) -> host(c, me, r -> refuseUpMic(r, c.get("touid")))));
        s.on("App.Live.getLinkmicList", login((c, me) -> inRoom(c, r -> StubServer.ok(seatList(r)))));
        s.on("App.Live.controlDownUpMic", login((c, me) -> host(c, me, r -> downMic(r, c.get("touid")))));
        s.on("App.Live.switchMicrophone", login((c, me) -> host(c, me, r -> switchMicrophone(r, c.get("touid"), c.getInt("status", 0)))));
        s.on("App.Live.setMute", login((c, me) -> host(c, me, r -> setMute(r, c.get("touid"), c.getInt("time", 0), c.getInt("type", 1)))));
        s.on("App.Live.getMuteList", login((c, me) -> inRoom(c, r -> StubServer.ok((Object) new JSONArray(new ArrayList<Object>(page(muteList(r), c.getInt("p", 1))))))));
        s.on("App.Live.getPopup", login(LiveApi::popup));
        s.on("App.Live.setAttent", login(LiveApi::setAttent));
        s.on("App.Live.getBalance", login((c, me) -> StubServer.ok(StubServer.obj("coin", me.getString("coin"), "votes", me.getString("votes")))));
        s.on("App.Live.checkFirstRecharge", login((c, me) -> CommonApi.firstRecharge(me)));
        s.on("App.Live.getGiftClassification", login((c, me) -> StubServer.ok(StubServer.obj("id", 1, "name", "礼物", "type", 1),
                StubServer.obj("id", 2, "name", "背包", "type", 2))));
        s.on("App.Live.getEndInfo", login((c, me) -> endInfo(c.get("stream"))));
        s.on("App.Live.stopRoom", login((c, me) -> endInfo(c.get("stream"))));
        // The room's panels: this stand-in runs no floats or unions, so their lists are empty (activities: LiveDialogApi).
        s.on("App.Live.getFloat", login((c, me) -> StubServer.ok()));
        s.on("App.Live.getLoveShow", login((c, me) -> StubServer.ok()));
        s.on("App.Live.getDoubleDenier", login((c, me) -> StubServer.ok()));
        s.on("App.Live.getUnion", login((c, me) -> StubServer.ok()));
        s.on("App.Live.getPrivilegeState", login((c, me) -> StubServer.ok(StubServer.obj("status", me.getBooleanValue("live_privilege") ? "1" : "0"))));
        s.on("App.Music.getMyMusic", login((c, me) -> StubServer.ok(page(myMusic(me), c.getInt("p", 1)))));
        s.on("App.Music.getRecommend", login((c, me) -> StubServer.ok(page(musicMatching(me, c.get("keyword")), c.getInt("p", 1)))));
        s.on("App.Music.search", login((c, me) -> StubServer.ok(musicMatching(me, c.get("keyword")))));
        s.on("App.Music.add", login(LiveApi::addMusic));
        s.on("App.Music.delete", login((c, me) -> {
            myMusicIds(me).remove((Object) c.getInt("music_id", -1));
            return StubServer.ok();
        }));
        s.on("App.Music.change", login(LiveApi::changeMusic));
        s.on("App.Music.getUploadUrl", login((c, me) -> StubServer.ok(StubServer.obj("url", StubServer.baseUrl() + "/music/upload?uid=" + me.getString("id")))));
        s.onPath("/music/", LiveApi::musicFile);
        LiveFleets.register(s);
    }

    // ---- state ----

    static Map<String, Object> g() {
        Map<String, Object> g = StubServer.STATE.group("live");
        if (!g.containsKey("rooms")) {
            synchronized (LiveApi.class) {
                if (!g.containsKey("rooms")) {
                    seed(g);
                }
            }
        }
        return g;
    }

    @SuppressWarnings("unchecked")
    static Map<String, JSONObject> rooms() {
        return (Map<String, JSONObject>) g().get("rooms");
    }

    static String nextId() {
        return String.valueOf(((AtomicInteger) g().get("seq")).incrementAndGet());
    }

    private static void seed(Map<String, Object> g) {
        Map<String, JSONObject> rooms = new LinkedHashMap<>();
        String[][] seeds = {{"1001", "1", "闲聊小屋", "1"}, {"1002", "4", "开黑大厅", "1"}, {"1003", "5", "游戏大厅", "1"},
                {"1004", "1", "打烊的小屋", "0"}};
        for (String[] r : seeds) {
            JSONArray seats = new JSONArray();
            for (int i = 0; i <= SEATS; i++) {
                seats.add(null);
            }
            rooms.put(r[0], StubServer.obj("id", r[0], "roomType", r[1], "roomName", r[2], "open", "1".equals(r[3]),
                    "thumb", StubServer.baseUrl() + "/img/room" + r[0] + ".png", "groundUrl", StubServer.baseUrl() + "/img/ground.png",
                    "des", "欢迎来到" + r[2], "notice", "文明聊天，友善交友", "heat", 0, "charm", 0,
                    "host", StubServer.obj("uid", "9" + r[0], "name", r[2] + "主持", "avatar", StubServer.baseUrl() + "/img/host.png"),
                    "seats", seats, "queue", new JSONArray(), "online", new JSONArray(), "mutes", new JSONObject(),
                    "kicked", new JSONArray(), "chat", new JSONArray()));
        }
        g.put("rooms", rooms);
        g.put("fleets", new LinkedHashMap<String, JSONObject>());
        g.put("seq", new AtomicInteger(5000));
        JSONArray music = new JSONArray();
        String[][] songs = {{"1", "晴天", "周同学"}, {"2", "夜曲", "周同学"}, {"3", "小幸运", "田同学"}, {"4", "起风了", "买同学"}};
        for (String[] m : songs) {
            music.add(StubServer.obj("music_id", Integer.parseInt(m[0]), "music_name", m[1], "music_singer", m[2],
                    "music_uploader", "官方", "music_url", StubServer.baseUrl() + "/music/" + m[0] + ".mp3", "music_size", 160000 * Integer.parseInt(m[0])));
        }
        g.put("music", music);
    }

    static JSONObject room(String id) {
        return rooms().get(id);
    }

    static JSONArray seats(JSONObject room) {
        return room.getJSONArray("seats");
    }

    static JSONArray queue(JSONObject room) {
        return room.getJSONArray("queue");
    }

    interface RoomCall {
        JSONObject handle(JSONObject room);
    }

    /** The room that "roomid" names, or the fleet that "roomid" or "bigroomid" names. */
    static JSONObject inRoom(StubServer.Call c, RoomCall h) {
        JSONObject r = LiveFleets.fleet(c.get("roomid"));
        if (r == null) {
            r = LiveFleets.fleet(c.get("bigroomid"));
        }
        if (r == null) {
            r = room(c.get("roomid"));
        }
        return r == null ? StubServer.fail(NO_ROOM, "房间不存在") : h.handle(r);
    }

    /** As inRoom, for the room's host or managers (the seated host, or a fleet's captain) only. */
    static JSONObject host(StubServer.Call c, JSONObject me, RoomCall h) {
        return inRoom(c, r -> isManager(r, me.getString("id")) ? h.handle(r) : StubServer.fail(REFUSED, "没有权限"));
    }

    static boolean isManager(JSONObject room, String uid) {
        JSONObject host = seats(room).getJSONObject(0);
        return uid.equals(room.getString("uid")) || host != null && uid.equals(host.getString("uid"))
                || room.getJSONArray("managers") != null && room.getJSONArray("managers").contains(uid);
    }

    static String name(JSONObject u) {
        return u.getString("user_nickname");
    }

    /** A user's level badge: the picture address that the room's chat lines load before his name. */
    static String badge(JSONObject u) {
        return StubServer.baseUrl() + "/level/" + u.getIntValue("level") + ".png";
    }

    /** A user as the seats and chat lines show him. */
    static JSONObject person(JSONObject u) {
        return StubServer.obj("uid", u.getString("id"), "name", name(u), "avatar", u.getString("avatar"),
                "level", badge(u), "nameColor", "#FFFFFF", "nameColorList", new JSONArray(),
                "sex", u.getIntValue("sex"), "age", "18");
    }

    static JSONObject user(String uid) {
        return StubServer.STATE.users.get(uid);
    }

    // ---- the room socket ----

    /** Live sockets: room id -> socket -> uid. A reset server forgets them with its rooms (a new room may reuse an id). */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<WebSocket, String>> sockets() {
        return (Map<String, Map<WebSocket, String>>) StubServer.STATE.group("live_sockets").computeIfAbsent("rooms", k -> new ConcurrentHashMap<>());
    }

    private static MockResponse socket(RecordedRequest request) {
        okhttp3.HttpUrl url = request.getRequestUrl();
        String uid = url.queryParameter("uid");
        String roomId = url.queryParameter("roomid");
        JSONObject u = uid == null ? null : user(uid);
        if (u == null || !String.valueOf(url.queryParameter("token")).equals(u.getString("token"))) {
            return new MockResponse().setResponseCode(401);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (LiveApi.class) {
                    JSONObject r = room(roomId);
                    if (r == null) {
                        r = LiveFleets.fleet(roomId);
                    }
                    if (r == null) {
                        webSocket.close(1000, "no room");
                        return;
                    }
                    // a second live login of the uid: its sockets still open (in any room) hear of it; a room
                    // closes its own socket before the next room joins, and a closed socket has left the map
                    for (Map<WebSocket, String> members : sockets().values()) {
                        for (Map.Entry<WebSocket, String> e : members.entrySet()) {
                            if (uid.equals(e.getValue())) {
                                send(e.getKey(), "multipleLogin", StubServer.obj("uid", uid));
                            }
                        }
                    }
                    sockets().computeIfAbsent(roomId, k -> new ConcurrentHashMap<>()).put(webSocket, uid);
                    JSONArray online = r.getJSONArray("online");
                    if (!online.contains(uid)) {
                        online.add(uid);
                    }
                    send(webSocket, "linkMicList", seatList(r));
                    send(webSocket, "roomNotice", StubServer.obj("tips", "欢迎来到" + r.getString("roomName"), "notice", r.getString("notice")));
                    push(roomId, "enterRoom", person(u));
                    pushHeat(roomId, r);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                left(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                left(webSocket);
            }

            private void left(WebSocket webSocket) {
                synchronized (LiveApi.class) {
                    Map<WebSocket, String> members = sockets().get(roomId);
                    if (members == null || members.remove(webSocket) == null || members.containsValue(uid)) {
                        return;
                    }
                    JSONObject r = room(roomId);
                    if (r == null) {
                        r = LiveFleets.fleet(roomId);
                    }
                    if (r != null) {
                        r.getJSONArray("online").remove(uid);
                        pushHeat(roomId, r);
                    }
                }
            }
        });
    }

    private static void send(WebSocket socket, String method, Object info) {
        socket.send(JSON.toJSONString(StubServer.obj("method", method, "info", info)));
    }

    /** Sends {"method","info"} to every socket in the room (or fleet) roomId. */
    public static void push(String roomId, String method, Object info) {
        Map<WebSocket, String> members = sockets().get(roomId);
        if (members != null) {
            for (WebSocket w : members.keySet()) {
                send(w, method, info);
            }
        }
    }

    /** As push, to uid's sockets in that room only. */
    static void pushTo(String roomId, String uid, String method, Object info) {
        Map<WebSocket, String> members = sockets().get(roomId);
        if (members != null) {
            for (Map.Entry<WebSocket, String> e : members.entrySet()) {
                if (uid.equals(e.getValue())) {
                    send(e.getKey(), method, info);
                }
            }
        }
    }

    /** As push, to uid's sockets in every room (or fleet). */
    static void pushToUser(String uid, String method, Object info) {
        for (String roomId : sockets().keySet()) {
            pushTo(roomId, uid, method, info);
        }
    }

    private static void pushHeat(String roomId, JSONObject r) {
        push(roomId, "roomHeat", StubServer.obj("heat", String.valueOf(r.getIntValue("heat")),
                "onlineNumber", String.valueOf(r.getJSONArray("online").size())));
    }

    // ---- entering ----

    static JSONObject enterRoom(StubServer.Call c, JSONObject me) {
        String id = c.get("roomid");
        String bigRoomId = c.get("bigroomid");
        if (!bigRoomId.isEmpty() && !"0".equals(bigRoomId)) {
            return LiveFleets.enterFleet(id, bigRoomId, me);
        }
        JSONObject r = room(id);
        if (r == null) {
            return StubServer.fail(NO_ROOM, "房间不存在");
        }
        if (!r.getBooleanValue("open")) {
            return StubServer.fail(ROOM_CLOSED, "房间已关闭");
        }
        if (r.getJSONArray("kicked").contains(me.getString("id"))) {
            return StubServer.fail(REFUSED, "您已被踢出该房间");
        }
        r.put("heat", r.getIntValue("heat") + 1);
        return StubServer.ok(liveBean(r, me));
    }

    /** The room as LiveBean reads it. */
    static JSONObject liveBean(JSONObject r, JSONObject me) {
        JSONArray collected = me.getJSONArray("collect_rooms");
        String uid = me.getString("id");
        JSONObject host = seats(r).getJSONObject(0);
        return StubServer.obj("roomId", r.getString("id"), "room_id", r.getString("id"), "roomType", r.getString("roomType"),
                "roomName", r.getString("roomName"), "thumb", r.getString("thumb"), "groundUrl", r.getString("groundUrl"),
                "des", r.getString("des"), "stream", "stream_" + r.getString("id"), "uid", r.getJSONObject("host").getString("uid"),
                "s", "ws://127.0.0.1:" + StubServer.PORT + "/socket",
                "isattent", collected != null && collected.contains(r.getString("id")) ? 1 : 0,
                "userType", uid.equals(r.getString("uid")) ? 3 : isManager(r, uid) || host != null && uid.equals(host.getString("uid")) ? 2 : 0,
                "onlineNumber", String.valueOf(r.getJSONArray("online").size()), "heat", String.valueOf(r.getIntValue("heat")),
                "charm", String.valueOf(r.getIntValue("charm")), "isMute", mutedUntil(r, uid) > System.currentTimeMillis(),
                "max_number", SEATS, "activityId", 0, "team_id", "0", "isFleetRoom", false,
                "initial_charge_status", CommonApi.charged(me) ? "1" : "0");
    }

    static JSONObject abnormal(JSONObject me, boolean game) {
        JSONObject f = LiveFleets.fleetOf(me.getString("id"), game);
        return f == null ? StubServer.ok() : StubServer.ok(StubServer.obj("room_id", f.getString("room_id"),
                "team_id", f.getString("id"), "uid", f.getString("uid")));
    }

    // ---- lists for the live tab ----

    static List<JSONObject> roomsOfType(String type) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : rooms().values()) {
            if (r.getBooleanValue("open") && (type.isEmpty() || "0".equals(type) || type.equals(r.getString("roomType")))) {
                list.add(StubServer.obj("id", r.getString("id"), "title", r.getString("roomName"), "thumb", r.getString("thumb"),
                        "feature", r.getString("des"), "heat", String.valueOf(r.getIntValue("heat")), "template", r.getString("roomType"),
                        "roomType", r.getString("roomType"), "roomName", r.getString("roomName"), "list", seatUsers(r)));
            }
        }
        return list;
    }

    static JSONArray seatUsers(JSONObject r) {
        JSONArray list = new JSONArray();
        for (int i = 1; i <= SEATS; i++) {
            JSONObject s = seats(r).getJSONObject(i);
            if (s != null) {
                list.add(StubServer.obj("uid", s.getString("uid"), "avatar", s.getString("avatar")));
            }
        }
        return list;
    }

    static List<JSONObject> recommend() {
        List<JSONObject> list = roomsOfType("");
        for (JSONObject o : list) {
            o.put("type", typeName(o.getString("roomType")));
            o.put("types", 1);
            o.put("colors", "");
        }
        return list;
    }

    static String typeName(String roomType) {
        return "4".equals(roomType) ? "开黑" : "5".equals(roomType) ? "游戏" : "聊天";
    }

    static JSONObject homeIndex() {
        JSONArray types = new JSONArray();
        types.add(StubServer.obj("id", "1", "name", "聊天"));
        types.add(StubServer.obj("id", "4", "name", "开黑"));
        types.add(StubServer.obj("id", "5", "name", "游戏"));
        JSONArray speed = new JSONArray();
        for (JSONObject t : types.toJavaList(JSONObject.class)) {
            speed.add(StubServer.obj("id", t.getString("id"), "title", t.getString("name"), "picture", StubServer.baseUrl() + "/img/type" + t.getString("id") + ".png"));
        }
        return StubServer.ok(StubServer.obj("type", types, "speed", speed, "recommend", recommend(), "party", new JSONArray()));
    }

    static <T> List<T> page(List<T> all, int p) {
        int from = Math.max(0, (p - 1) * PAGE);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    // ---- in the room ----

    static JSONArray seatList(JSONObject r) {
        JSONArray list = new JSONArray();
        JSONObject host = seats(r).getJSONObject(0);
        if (host != null) {
            list.add(host);
        }
        for (int i = 1; i <= SEATS; i++) {
            if (seats(r).getJSONObject(i) != null) {
                list.add(seats(r).getJSONObject(i));
            }
        }
        return list;
    }

    static JSONObject topUserInfo(StubServer.Call c, JSONObject me) {
        return inRoom(c, r -> StubServer.ok(StubServer.obj("roomName", r.getString("roomName"), "onlineNumber",
                String.valueOf(r.getJSONArray("online").size()), "heat", String.valueOf(r.getIntValue("heat")),
                "host", r.getJSONObject("host"), "seats", seatList(r),
                "isattent", liveBean(r, me).getIntValue("isattent")).fluentPutAll(LiveDialogApi.topUsers(r.getString("id")))));
    }

    static List<JSONObject> onlineUsers(JSONObject r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object uid : r.getJSONArray("online")) {
            JSONObject u = user(String.valueOf(uid));
            if (u != null) {
                list.add(StubServer.obj("id", u.getString("id"), "user_nickname", name(u), "avatar", u.getString("avatar"),
                        "sex", u.getIntValue("sex"), "level", u.getIntValue("level")));
            }
        }
        return list;
    }

    static long mutedUntil(JSONObject r, String uid) {
        return r.getJSONObject("mutes").getLongValue(uid);
    }

    static JSONObject sendChat(StubServer.Call c, JSONObject me) {
        return inRoom(c, r -> {
            String content = c.get("content").trim();
            if (content.isEmpty()) {
                return StubServer.fail(REFUSED, "请输入内容");
            }
            if (mutedUntil(r, me.getString("id")) > System.currentTimeMillis()) {
                return StubServer.fail(REFUSED, "您已被禁言");
            }
            JSONObject line = person(me);
            line.put("type", c.getInt("type", 1));
            line.put("content", content);
            if (c.getInt("type", 1) == 2) {
                // the panel sends the emoji's id; the seat and the chat line show its picture
                for (JSONObject e : LiveDialogApi.EMOJI) {
                    if (e.getString("exID").equals(content)) {
                        line.put("content", e.getString("exIcon"));
                    }
                }
                line.put("micPosition", seatOf(r, me.getString("id")));
                line.put("expSvga", "");
                line.put("exResult", line.getString("content"));
                line.put("expSvgaName", content);
            }
            r.getJSONArray("chat").add(line);
            push(roomKey(r), "sendMsg", line);
            return StubServer.ok();
        });
    }

    /** The socket room of a room or a started fleet. */
    static String roomKey(JSONObject r) {
        return r.getString("id");
    }

    static int seatOf(JSONObject r, String uid) {
        for (int i = 0; i <= SEATS; i++) {
            JSONObject s = seats(r).getJSONObject(i);
            if (s != null && uid.equals(s.getString("uid"))) {
                return i;
            }
        }
        return -1;
    }

    static JSONObject seat(JSONObject u, int position) {
        JSONObject s = person(u);
        s.put("micPosition", position);
        s.put("position", position);
        s.put("userType", "0");
        s.put("silence", "0");
        s.put("charm", "0");
        return s;
    }

    /** Takes seat position (1-8; 0 the host's seat, for managers), leaving any seat held before. */
    static JSONObject upMic(JSONObject r, JSONObject me, int position) {
        String uid = me.getString("id");
        if (position < 0 || position > SEATS || position == 0 && !isManager(r, uid)) {
            return StubServer.fail(REFUSED, "麦位不存在");
        }
        JSONObject taken = seats(r).getJSONObject(position);
        if (taken != null) {
            return uid.equals(taken.getString("uid")) ? StubServer.ok() : StubServer.fail(REFUSED, "该麦位已有人");
        }
        int old = seatOf(r, uid);
        if (old >= 0) {
            downMic(r, uid);
        }
        queue(r).removeIf(a -> uid.equals(((JSONObject) a).getString("uid")));
        JSONObject s = seat(me, position);
        seats(r).set(position, s);
        push(roomKey(r), "linkMic", s);
        return StubServer.ok(s);
    }

    static JSONObject downMic(JSONObject r, String uid) {
        int pos = seatOf(r, uid);
        if (pos < 0) {
            return StubServer.fail(REFUSED, "不在麦上");
        }
        JSONObject s = seats(r).getJSONObject(pos);
        seats(r).set(pos, null);
        push(roomKey(r), "leaveMic", StubServer.obj("uid", uid, "name", s.getString("name"), "micPosition", pos));
        return StubServer.ok();
    }

    static JSONObject applyMic(StubServer.Call c, JSONObject me) {
        return inRoom(c, r -> {
            String uid = me.getString("id");
            if (seatOf(r, uid) >= 0) {
                return StubServer.fail(REFUSED, "您已在麦上");
            }
            for (Object a : queue(r)) {
                if (uid.equals(((JSONObject) a).getString("uid"))) {
                    return StubServer.fail(REFUSED, "您已在排麦中");
                }
            }
            JSONObject apply = person(me);
            apply.put("micPosition", c.getInt("position", 0));
            apply.put("userType", 0);
            queue(r).add(apply);
            push(roomKey(r), "applyMic", StubServer.obj("uid", uid, "count", queue(r).size()));
            return StubServer.ok(StubServer.obj("count", queue(r).size()));
        });
    }

    static JSONObject agreeUpMic(JSONObject r, String touid, int position) {
        JSONObject u = user(touid);
        boolean queued = queue(r).removeIf(a -> touid.equals(((JSONObject) a).getString("uid")));
        if (u == null || !queued) {
            return StubServer.fail(REFUSED, "该用户未申请上麦");
        }
        int seat = position;
        for (int i = 1; seat <= 0 || seat > SEATS || seats(r).getJSONObject(seat) != null; i++) {
            if (i > SEATS) {
                return StubServer.fail(REFUSED, "麦位已满");
            }
            seat = i;
        }
        return upMic(r, u, seat);
    }

    static JSONObject refuseUpMic(JSONObject r, String touid) {
        if (!queue(r).removeIf(a -> touid.equals(((JSONObject) a).getString("uid")))) {
            return StubServer.fail(REFUSED, "该用户未申请上麦");
        }
        pushTo(roomKey(r), touid, "applyMicResult", StubServer.obj("msg", "主持拒绝了您的上麦申请"));
        return StubServer.ok();
    }

    static JSONObject switchMicrophone(JSONObject r, String touid, int status) {
        int pos = seatOf(r, touid);
        if (pos < 0) {
            return StubServer.fail(REFUSED, "该用户不在麦上");
        }
        seats(r).getJSONObject(pos).put("silence", status == 0 ? "1" : "0");
        pushTo(roomKey(r), touid, "controlMic", StubServer.obj("state", status == 0 ? 1 : 0));
        return StubServer.ok();
    }

    /** type 1: mute touid for time minutes; 2: lift it; 3: kick touid out of the room. */
    static JSONObject setMute(JSONObject r, String touid, int time, int type) {
        JSONObject u = user(touid);
        if (u == null) {
            return StubServer.fail(REFUSED, "用户不存在");
        }
        if (type == 2) {
            r.getJSONObject("mutes").remove(touid);
            pushTo(roomKey(r), touid, "liftBan", StubServer.obj("uid", touid));
        } else if (type == 3) {
            if (seatOf(r, touid) >= 0) {
                downMic(r, touid);
            }
            r.getJSONArray("kicked").add(touid);
            pushTo(roomKey(r), touid, "outUser", StubServer.obj("uid", touid, "msg", "您已被踢出房间"));
        } else {
            r.getJSONObject("mutes").put(touid, System.currentTimeMillis() + Math.max(1, time) * 60_000L);
            pushTo(roomKey(r), touid, "banned", StubServer.obj("uid", touid, "msg", "您已被禁言" + Math.max(1, time) + "分钟"));
        }
        return StubServer.ok();
    }

    static List<JSONObject> muteList(JSONObject r) {
        List<JSONObject> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Object> e : r.getJSONObject("mutes").entrySet()) {
            JSONObject u = user(e.getKey());
            long until = ((Number) e.getValue()).longValue();
            if (u != null && until > now) {
                list.add(StubServer.obj("id", e.getKey(), "mute_id", e.getKey(), "user_id", e.getKey(), "addtime", String.valueOf(now / 1000),
                        "free_times", ((until - now + 59_999) / 60_000) + "分钟",
                        "userinfo", StubServer.obj("id", e.getKey(), "avatar", u.getString("avatar"), "user_nickname", name(u),
                                "age", "18", "sex", String.valueOf(u.getIntValue("sex")))));
            }
        }
        return list;
    }

    static JSONObject popup(StubServer.Call c, JSONObject me) {
        JSONObject u = user(c.get("touid"));
        if (u == null) {
            return StubServer.fail(REFUSED, "用户不存在");
        }
        JSONObject r = room(c.get("roomid"));
        JSONArray follows = me.getJSONArray("follows");
        JSONObject team = LiveFleets.fleetOf(u.getString("id"), false);
        JSONObject game = LiveFleets.fleetOf(u.getString("id"), true);
        return StubServer.ok(StubServer.obj("id", u.getString("id"), "user_nickname", name(u), "avatar", u.getString("avatar"),
                "sex", String.valueOf(u.getIntValue("sex")), "age", "18", "fans", String.valueOf(fans(u.getString("id"))),
                "isattent", follows != null && follows.contains(u.getString("id")) ? "1" : "0",
                "user_permission", r != null && isManager(r, me.getString("id")) ? 2 : 0,
                "userRoleType", r != null && isManager(r, u.getString("id")) ? 2 : 0, "userType", 0,
                "team", team == null ? null : LiveFleets.teamOf(team), "teamMiniGame", game == null ? null : LiveFleets.teamOf(game),
                "gift", new JSONArray()));
    }

    static int fans(String uid) {
        int n = 0;
        for (JSONObject u : StubServer.STATE.users.values()) {
            JSONArray f = u.getJSONArray("follows");
            if (f != null && f.contains(uid)) {
                n++;
            }
        }
        return n;
    }

    static JSONObject setAttent(StubServer.Call c, JSONObject me) {
        String touid = c.get("touid");
        if (user(touid) == null || touid.equals(me.getString("id"))) {
            return StubServer.fail(REFUSED, "不能关注该用户");
        }
        JSONArray follows = me.getJSONArray("follows");
        if (follows == null) {
            follows = new JSONArray();
            me.put("follows", follows);
        }
        boolean now = !follows.remove(touid);
        if (now) {
            follows.add(touid);
        }
        return StubServer.ok(StubServer.obj("isattent", now ? 1 : 0));
    }

    static JSONObject endInfo(String stream) {
        JSONObject r = room(stream.replace("stream_", ""));
        return r == null ? StubServer.fail(NO_ROOM, "房间不存在") : StubServer.ok(StubServer.obj("nums",
                String.valueOf(r.getJSONArray("online").size()), "votes", String.valueOf(r.getIntValue("charm")), "duration", "00:00:00"));
    }

    // ---- background music ----

    static JSONArray catalogue() {
        return (JSONArray) g().get("music");
    }

    static JSONArray myMusicIds(JSONObject me) {
        JSONArray ids = me.getJSONArray("live_music");
        if (ids == null) {
            ids = new JSONArray();
            me.put("live_music", ids);
        }
        return ids;
    }

    static List<JSONObject> myMusic(JSONObject me) {
        List<JSONObject> list = new ArrayList<>();
        for (Object id : myMusicIds(me)) {
            for (JSONObject m : catalogue().toJavaList(JSONObject.class)) {
                if (m.getIntValue("music_id") == ((Number) id).intValue()) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    static List<JSONObject> musicMatching(JSONObject me, String keyword) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : catalogue().toJavaList(JSONObject.class)) {
            if (keyword.isEmpty() || m.getString("music_name").contains(keyword) || m.getString("music_singer").contains(keyword)) {
                JSONObject o = new JSONObject(m);
                o.put("is_collection", myMusicIds(me).contains(m.getIntValue("music_id")) ? 1 : 0);
                list.add(o);
            }
        }
        return list;
    }

    static JSONObject addMusic(StubServer.Call c, JSONObject me) {
        int id = c.getInt("music_id", -1);
        if (musicMatching(me, "").stream().noneMatch(m -> m.getIntValue("music_id") == id)) {
            return StubServer.fail(REFUSED, "歌曲不存在");
        }
        if (myMusicIds(me).contains(id)) {
            return StubServer.fail(REFUSED, "已添加");
        }
        myMusicIds(me).add(id);
        return StubServer.ok();
    }

    /** The song to play from my list: current 1 the next, -1 the previous, 0 this one; mode 1 random. */
    static JSONObject changeMusic(StubServer.Call c, JSONObject me) {
        List<JSONObject> mine = myMusic(me);
        if (mine.isEmpty()) {
            return StubServer.fail(REFUSED, "请先添加音乐");
        }
        int at = 0;
        for (int i = 0; i < mine.size(); i++) {
            if (mine.get(i).getIntValue("music_id") == c.getInt("music_id", -1)) {
                at = i;
            }
        }
        int next = c.getInt("mode", 0) == 1 ? (int) (Math.random() * mine.size())
                : Math.floorMod(at + c.getInt("current", 1), mine.size());
        return StubServer.ok(mine.get(next));
    }

    /**
     * The songs' files: silence of the song's size, so a player can time them. A file posted to a
     * user's upload address (App.Music.getUploadUrl, its title in "name") joins the catalogue and his list.
     */
    private static MockResponse musicFile(RecordedRequest request) {
        String file = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
        JSONObject uploader = user(String.valueOf(request.getRequestUrl().queryParameter("uid")));
        if ("upload".equals(file) && "POST".equals(request.getMethod()) && uploader != null) {
            synchronized (LiveApi.class) {
                int id = catalogue().size() + 1;
                catalogue().add(StubServer.obj("music_id", id, "music_name", request.getRequestUrl().queryParameter("name"),
                        "music_singer", "", "music_uploader", name(uploader), "music_url", StubServer.baseUrl() + "/music/" + id + ".mp3",
                        "music_size", (int) request.getBodySize()));
                myMusicIds(uploader).add(id);
            }
            return new MockResponse().setBody(StubServer.ok().toJSONString());
        }
        for (JSONObject m : catalogue().toJavaList(JSONObject.class)) {
            if (file.equals(m.getIntValue("music_id") + ".mp3")) {
                okio.Buffer body = new okio.Buffer().write(new byte[m.getIntValue("music_size")]);
                return new MockResponse().setHeader("Content-Type", "audio/mpeg").setBody(body);
            }
        }
        return new MockResponse().setResponseCode(404);
    }
}
