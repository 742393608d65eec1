/*
 * Part of the stand-in server (see StubServer): the IM group. It is also the stand-in IM cloud
 * that the com.tencent.imsdk.v2 stand-in talks to ("ImCloud.*": login, send, pull, history,
 * conversations with unread counts, mark read, clear, delete, block list, the download of a
 * message's picture or recording, which the messages themselves don't carry), and it answers
 * ImHttpUtil's calls outside the rooms. Messages, read marks and block lists are kept in memory.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each ImCloud call goes through im, which checks uid and usersig and then runs the handler under
 * a lock on ImApi.class, so seq (list size plus one) stays unique. All messages sit in one list in
 * group "im", oldest first. Deleting or clearing never removes a message; it adds the user to that
 * message's hidden set. A read mark is keyed "reader|peer" and holds the highest seq the reader
 * had received when marking. view derives a message's read flag from the receiver's mark for that
 * sender.
 */
public final class ImApi {
    /** The cloud's code for a message to a user who has blocked the sender. */
    static final int ERR_BLOCKED = 20007;

    private ImApi() {
    }

    public static void register(StubServer s) {
        s.on("ImCloud.login", im((c, me) -> StubServer.ok(StubServer.obj("seq", lastSeq(me)))));
        s.on("ImCloud.send", im(ImApi::send));
        s.on("ImCloud.pull", im((c, me) -> list(messages(m -> me.equals(m.getString("receiver")) && m.getLongValue("seq") > c.getInt("after", 0)), me)));
        s.on("ImCloud.history", im(ImApi::history));
        s.on("ImCloud.conversations", im(ImApi::conversations));
        s.on("ImCloud.markRead", im((c, me) -> {
            readMarks().put(me + "|" + c.get("peer"), lastSeq(me));
            return StubServer.ok(new JSONObject());
        }));
        s.on("ImCloud.markGroupRead", im((c, me) -> {
            readMarks().put(me + "|group_" + c.get("group"), lastSeq(me));
            return StubServer.ok(new JSONObject());
        }));
        s.on("ImCloud.download", im((c, me) -> {
            for (JSONObject m : messages(m -> c.get("msgID").equals(m.getString("msgID")) && m.containsKey("file")
                    && (me.equals(m.getString("sender")) || me.equals(m.getString("receiver"))))) {
                return StubServer.ok(StubServer.obj("file", m.getString("file")));
            }
            return StubServer.fail(6004, "file not found");
        }));
        s.on("ImCloud.clearHistory", im((c, me) -> {
            for (JSONObject m : messages(m -> between(m, me, c.get("peer")))) {
                hidden(m).add(me);
            }
            readMarks().put(me + "|" + c.get("peer"), lastSeq(me));
            return StubServer.ok(new JSONObject());
        }));
        s.on("ImCloud.deleteMessages", im((c, me) -> {
            List<String> ids = Arrays.asList(c.get("ids").split(","));
            for (JSONObject m : messages(m -> ids.contains(m.getString("msgID")))) {
                hidden(m).add(me);
            }
            return StubServer.ok(new JSONObject());
        }));
        s.on("ImCloud.addBlack", im((c, me) -> {
            blackList(me).addAll(Arrays.asList(c.get("ids").split(",")));
            return StubServer.ok(new JSONObject());
        }));
        s.on("ImCloud.deleteBlack", im((c, me) -> {
            blackList(me).removeAll(Arrays.asList(c.get("ids").split(",")));
            return StubServer.ok(new JSONObject());
        }));
        s.on("ImCloud.getBlackList", im((c, me) -> StubServer.ok(StubServer.obj("list", new JSONArray(new ArrayList<>(blackList(me)))))));
        s.on("App.Im.getImUserInfo", ImApi::userInfo);
        s.on("App.Im.setReport", ImApi::report);
    }

    interface ImHandler {
        JSONObject handle(StubServer.Call c, String me);
    }

    /** A cloud call: uid must be a known user and usersig the signature its login handed out (LoginApi: "sig-" + uid). */
    private static StubServer.Handler im(ImHandler h) {
        return c -> {
            JSONObject u = StubServer.STATE.users.get(c.get("uid"));
            if (u == null || c.get("usersig").isEmpty()
                    || !c.get("usersig").equals(u.containsKey("usersig") ? u.getString("usersig") : "sig-" + c.get("uid"))) {
                return StubServer.fail(70001, "userSig invalid");
            }
            synchronized (ImApi.class) {
                return h.handle(c, c.get("uid"));
            }
        };
    }

    private static JSONObject send(StubServer.Call c, String me) {
        String to = c.get("to");
        JSONObject receiver = StubServer.STATE.users.get(to);
        if (receiver == null) {
            return StubServer.fail(20003, "receiver not found");
        }
        if (blackList(to).contains(me)) {
            return StubServer.fail(ERR_BLOCKED, "blocked by the receiver");
        }
        JSONObject sender = StubServer.STATE.users.get(me);
        JSONObject m = new JSONObject(true);
        for (String key : Arrays.asList("elemType", "text", "data", "file", "ext", "duration", "desc", "longitude", "latitude")) {
            if (c.params.containsKey(key)) {
                m.put(key, c.params.get(key));
            }
        }
        if (m.containsKey("file")) {
            m.put("size", java.util.Base64.getDecoder().decode(m.getString("file")).length);
        }
        List<JSONObject> all = all();
        long seq = all.size() + 1;
        m.put("seq", seq);
        m.put("msgID", "msg-" + seq);
        m.put("sender", me);
        m.put("receiver", to);
        m.put("nickName", sender.getString("user_nickname"));
        m.put("faceUrl", sender.getString("avatar"));
        m.put("timestamp", System.currentTimeMillis() / 1000);
        all.add(m);
        return StubServer.ok(view(m, me));
    }

    private static JSONObject history(StubServer.Call c, String me) {
        long before = c.getInt("before", 0);
        List<JSONObject> list = messages(m -> between(m, me, c.get("peer")) && (before == 0 || m.getLongValue("seq") < before));
        int count = Math.max(1, c.getInt("count", 20));
        List<JSONObject> page = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0 && page.size() < count; i--) {
            page.add(list.get(i));
        }
        return list(page, me);
    }

    private static JSONObject conversations(StubServer.Call c, String me) {
        Map<String, JSONObject> byPeer = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (JSONObject m : messages(m -> !hidden(m).contains(me) && (me.equals(m.getString("sender")) || me.equals(m.getString("receiver"))))) {
            String peer = me.equals(m.getString("sender")) ? m.getString("receiver") : m.getString("sender");
            byPeer.remove(peer);
            byPeer.put(peer, m);
            Long read = readMarks().get(me + "|" + peer);
            if (me.equals(m.getString("receiver")) && m.getLongValue("seq") > (read == null ? 0 : read)) {
                unread.merge(peer, 1, Integer::sum);
            }
        }
        JSONArray list = new JSONArray();
        int total = 0;
        List<String> peers = new ArrayList<>(byPeer.keySet());
        for (int i = peers.size() - 1; i >= 0; i--) {
            String peer = peers.get(i);
            JSONObject u = StubServer.STATE.users.get(peer);
            int n = unread.getOrDefault(peer, 0);
            total += n;
            list.add(StubServer.obj("userID", peer, "showName", u == null ? peer : u.getString("user_nickname"),
                    "faceUrl", u == null ? "" : u.getString("avatar"), "unreadCount", n, "lastMessage", view(byPeer.get(peer), me)));
        }
        return StubServer.ok(StubServer.obj("list", list, "unreadCount", total));
    }

    /** ImHttpUtil.getImUserInfo: the users named in uids (comma-separated), as the chat list shows them. */
    private static JSONObject userInfo(StubServer.Call c) {
        JSONObject me = c.user();
        if (me == null) {
            return StubServer.fail(700, "login invalid");
        }
        List<Object> info = new ArrayList<>();
        for (String id : c.get("uids").split(",")) {
            JSONObject u = StubServer.STATE.users.get(id);
            if (u != null) {
                JSONObject bean = new JSONObject(new LinkedHashMap<>(u));
                bean.remove("token");
                bean.remove("usersig");
                bean.put("follows", MainApi.follows(u).size());  // the count that UserBean reads, not the list of uids
                bean.put("isblack", blackList(me.getString("id")).contains(id) ? 1 : 0);
                info.add(bean);
            }
        }
        return StubServer.ok(info);
    }

    /** ImHttpUtil.setReport: keeps the report (type, reported id, content) for the reviewers. */
    @SuppressWarnings("unchecked")
    private static JSONObject report(StubServer.Call c) {
        JSONObject me = c.user();
        if (me == null) {
            return StubServer.fail(700, "login invalid");
        }
        if (c.get("content").trim().isEmpty()) {
            return StubServer.fail(1001, "请填写举报原因");
        }
        List<JSONObject> reports = (List<JSONObject>) StubServer.STATE.group("im").computeIfAbsent("reports", k -> new ArrayList<JSONObject>());
        synchronized (reports) {
            reports.add(StubServer.obj("uid", me.getString("id"), "type", c.get("type"), "touid", c.get("touid"), "content", c.get("content")));
        }
        return StubServer.data(0, "举报成功，我们会尽快处理", new ArrayList<>());
    }

    /** A message as user me sees it: read is true once the other side has read it (for own messages). */
    private static JSONObject view(JSONObject m, String me) {
        JSONObject v = new JSONObject(new LinkedHashMap<>(m));
        v.remove("hidden");
        v.remove("file");
        Long read = readMarks().get(m.getString("receiver") + "|" + m.getString("sender"));
        v.put("read", read != null && read >= m.getLongValue("seq"));
        return v;
    }

    private static boolean between(JSONObject m, String me, String peer) {
        return !hidden(m).contains(me) && (me.equals(m.getString("sender")) && peer.equals(m.getString("receiver"))
                || peer.equals(m.getString("sender")) && me.equals(m.getString("receiver")));
    }

    private static long lastSeq(String me) {
        long seq = 0;
        for (JSONObject m : messages(m -> me.equals(m.getString("receiver")))) {
            seq = Math.max(seq, m.getLongValue("seq"));
        }
        return seq;
    }

    private static JSONObject list(List<JSONObject> messages, String me) {
        JSONArray list = new JSONArray();
        for (JSONObject m : messages) {
            list.add(view(m, me));
        }
        return StubServer.ok(StubServer.obj("list", list));
    }

    /** The messages that pass test, oldest first, without those their reader has deleted. */
    private static List<JSONObject> messages(java.util.function.Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : all()) {
            if (test.test(m)) {
                out.add(m);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> all() {
        return (List<JSONObject>) StubServer.STATE.group("im").computeIfAbsent("messages", k -> new ArrayList<JSONObject>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Long> readMarks() {
        return (Map<String, Long>) StubServer.STATE.group("im").computeIfAbsent("read", k -> new ConcurrentHashMap<String, Long>());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> blackList(String uid) {
        Map<String, Set<String>> lists = (Map<String, Set<String>>) StubServer.STATE.group("im").computeIfAbsent("black", k -> new ConcurrentHashMap<String, Set<String>>());
        return lists.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> hidden(JSONObject m) {
        return (Set<String>) m.computeIfAbsent("hidden", k -> ConcurrentHashMap.newKeySet());
    }
}
