/*
 * Part of the stand-in server (see StubServer): the state that the API groups share, kept in memory.
 * Users are JSON objects keyed by uid, so each group can keep its own fields on a user.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubState {
    /** uid -> user (id, token, user_nickname, avatar, coin, votes, ... as the app's UserBean reads them). */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** phone -> the last SMS code sent to it (the stand-in sends no SMS; tests and the start harness read it here). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** free-form per-group state: group name -> its own map. */
    public final Map<String, Map<String, Object>> groups = new ConcurrentHashMap<>();

    public Map<String, Object> group(String name) {
        return groups.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    void clear() {
        users.clear();
        smsCodes.clear();
        groups.clear();
    }
}
