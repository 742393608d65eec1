/*
 * Part of the stand-in server (see StubServer): the game server behind SERVER_HOST_GAME (/game/...).
 * It answers in the game server's own envelope {"ret_code":0,"ret_msg":"","data":{...}} (not the app
 * API's), so it takes its paths raw:
 *   game/login     uid + token of a logged-in user -> a login code for that user, valid CODE_TTL_MS
 *   game/sdk_init  app_id + app_key -> the mini-game SDK's config (core URLs per CPU ABI, ASR service);
 *                  an app id is bound to the first key it is used with
 *   game/mg_info   mg_id + code + uid -> the game's info (engine, version, package URL and md5)
 *   game/files/... the core archives and game packages those URLs name, built in memory
 * State (group "game"): login codes, apps, the game catalogue and the files; a test may remove a file.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Every request under /game/ reaches dispatch, which serves files by their exact encoded path and
 * otherwise strips trailing slashes and routes to login, sdkInit or mgInfo. Those handlers read
 * parameters from the query and then the form body, so a body value replaces a query value of the
 * same name. The first table call seeds group "game" while holding that group's lock. A new login
 * drops the user's earlier codes, so each user holds one code at a time. mgInfo checks that the
 * code belongs to uid and has not expired before it looks up the game.
 */
public final class GameApi {
    public static final long CODE_TTL_MS = 2 * 60 * 60 * 1000L;
    public static final String CORE_VERSION = "1.0.0";
    private static final String[] ABIS = {"armeabi-v7a", "arm64-v8a", "x86", "x86_64"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private GameApi() {
    }

    public static void register(StubServer s) {
        s.onPath("/game/", GameApi::dispatch);
    }

    /** code -> {uid, expire}; apps: app id -> key; games: mg id -> info; files: path -> bytes. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> table(String name) {
        Map<String, Object> group = StubServer.STATE.group("game");
        synchronized (group) {
            if (!group.containsKey("games")) {
                seed(group);
            }
        }
        return (Map<String, Object>) group.get(name);
    }

    private static void seed(Map<String, Object> group) {
        Map<String, Object> games = new ConcurrentHashMap<>();
        Map<String, Object> files = new ConcurrentHashMap<>();
        for (String abi : ABIS) {
            files.put("/game/files/core/" + CORE_VERSION + "/" + abi + ".zip", zip(
                    "dynamic_load/" + abi + "/libsud.so", "core " + CORE_VERSION + " " + abi,
                    "dynamic_load/sud-dex.jar", "core " + CORE_VERSION + " dex"));
        }
        // the games the game halls offer (LiveFleets) are the ones this server has packages for
        for (Object g : LiveFleets.games()) {
            JSONObject game = (JSONObject) g;
            addGame(games, files, game.getLongValue("id"), game.getString("name"), "1.0.0.1");
        }
        group.put("codes", new ConcurrentHashMap<String, Object>());
        group.put("apps", new ConcurrentHashMap<String, Object>());
        group.put("files", files);
        group.put("games", games);
    }

    private static void addGame(Map<String, Object> games, Map<String, Object> files, long mgId, String name, String version) {
        String path = "/game/files/pkg/" + mgId + "_" + version + ".sud";
        byte[] pkg = zip("game.json", JSON.toJSONString(StubServer.obj("mgId", mgId, "name", name, "version", version)));
        files.put(path, pkg);
        games.put(String.valueOf(mgId), StubServer.obj("mgId", mgId, "name", name, "engine", 1, "unityFrameworkType", 1,
                "version", version, "hash", md5(pkg), "eUrl", StubServer.baseUrl() + path, "autUrl", ""));
    }

    private static MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/game/files/")) {
            byte[] file = (byte[]) table("files").get(path);
            return file == null ? new MockResponse().setResponseCode(404).setBody("not found")
                    : new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(file));
        }
        Map<String, String> p = params(request);
        JSONObject answer;
        switch (path.replaceAll("/+$", "")) {
            case "/game/login":
                answer = login(p);
                break;
            case "/game/sdk_init":
                answer = sdkInit(p);
                break;
            case "/game/mg_info":
                answer = mgInfo(p);
                break;
            default:
                answer = answer(404, "unknown service " + path, null);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(answer.toJSONString());
    }

    private static JSONObject login(Map<String, String> p) {
        JSONObject user = StubServer.STATE.users.get(p.getOrDefault("uid", ""));
        if (user == null || !p.getOrDefault("token", "").equals(user.getString("token"))) {
            return answer(1001, "not logged in", null);
        }
        Map<String, Object> codes = table("codes");
        codes.values().removeIf(c -> user.getString("id").equals(((JSONObject) c).getString("uid")));
        byte[] raw = new byte[16];
        RANDOM.nextBytes(raw);
        String code = hex(raw);
        long expire = System.currentTimeMillis() + CODE_TTL_MS;
        codes.put(code, StubServer.obj("uid", user.getString("id"), "expire", expire));
        return answer(0, "success", StubServer.obj("code", code, "expire_date", expire));
    }

    private static JSONObject sdkInit(Map<String, String> p) {
        String appId = p.getOrDefault("app_id", "");
        String appKey = p.getOrDefault("app_key", "");
        if (appId.isEmpty() || appKey.isEmpty()) {
            return answer(1002, "app_id and app_key required", null);
        }
        Object bound = table("apps").putIfAbsent(appId, appKey);
        if (bound != null && !bound.equals(appKey)) {
            return answer(1002, "app_key does not match app_id", null);
        }
        String core = StubServer.baseUrl() + "/game/files/core/" + CORE_VERSION;
        JSONObject loadRequest = StubServer.obj("sdkEtCfg", "et-" + CORE_VERSION, "coreUrl", core, "versionKey", CORE_VERSION,
                "armeabiV7a", core + "/armeabi-v7a.zip", "arm64V8a", core + "/arm64-v8a.zip",
                "x86", core + "/x86.zip", "x86_64", core + "/x86_64.zip");
        JSONObject asr = StubServer.obj("organization", appId, "accessKey", md5(appKey.getBytes(StandardCharsets.UTF_8)),
                "wsUrl", "ws://127.0.0.1:" + StubServer.PORT + "/game/asr", "httpUrl", StubServer.baseUrl() + "/game/asr",
                "keywords", new String[]{"zh-CN", "en-US"}, "numbers", new String[]{"zh-CN"});
        return answer(0, "success", StubServer.obj(
                "gameModule", StubServer.obj("loadRequest", loadRequest, "gameConfig", StubServer.obj("enabled", true)),
                "asrConfig", asr));
    }

    private static JSONObject mgInfo(Map<String, String> p) {
        JSONObject code = (JSONObject) table("codes").get(p.getOrDefault("code", ""));
        if (code == null || !code.getString("uid").equals(p.getOrDefault("uid", ""))) {
            return answer(1003, "invalid code", null);
        }
        if (code.getLongValue("expire") < System.currentTimeMillis()) {
            return answer(1004, "code expired", null);
        }
        JSONObject game = (JSONObject) table("games").get(p.getOrDefault("mg_id", ""));
        return game == null ? answer(1005, "game not found", null) : answer(0, "success", game);
    }

    private static JSONObject answer(int retCode, String retMsg, JSONObject data) {
        return StubServer.obj("ret_code", retCode, "ret_msg", retMsg, "data", data == null ? new JSONObject() : data);
    }

    private static Map<String, String> params(RecordedRequest request) {
        Map<String, String> params = new LinkedHashMap<>();
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        String body = request.getBody().readUtf8();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    private static byte[] zip(String... namesAndContents) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i + 1 < namesAndContents.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndContents[i]));
                zip.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] raw) {
        StringBuilder sb = new StringBuilder();
        for (byte b : raw) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
