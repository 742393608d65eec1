/*
 * Holds static SDK state and the one HTTP helper that every server call goes through. initSDK
 * reads the game host from the manifest and posts the app credentials. Only on a usable answer
 * does it store the returned config and app id and start GameRuntime. loadMG loads only when
 * GameRuntime.sInstance is set. post turns every outcome, including a bad URL, into one Answer
 * call on the main thread.
 */
package tech.renlefen.mgp.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.engine.core.config.AsrConfigs;
import app.game.load.GameLoader;
import app.runtime.GameRuntime;
import app.sdk.core.config.GameContext;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * 小游戏 SDK 入口：initSDK 向游戏服务器（清单 meta-data SERVER_HOST_GAME）取 SDK 配置并初始化 GameRuntime；
 * loadMG 建一局游戏并开始加载；destroyMG 释放它。
 */
public final class SudMGP {
    public static final String TAG = "SudMGP";
    /**
     * One shared client serves every post call.
     */
    public static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Stays empty until initSDK succeeds; a failed init leaves the previous value in place.
     */
    public static String appId = "";
    /**
     * Read by post to build URLs; empty when the meta-data key is missing or initSDK has not run.
     */
    private static String gameHost = "";

    /** 游戏服务器的应答 {ret_code, ret_msg, data}，在主线程上交回；网络错误时 retCode 为 -1。 */
    public interface Answer {
        void onAnswer(int retCode, String retMsg, JSONObject data);
    }

    private SudMGP() {
    }

    public static void initSDK(Context context, String appId, String appKey, boolean isTestEnv, ISudListenerInitSDK listener) {
        // Some contexts return no application context, in which case the given one is used; the
        // chosen context is captured by the answer callback.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            gameHost = info.metaData == null ? "" : info.metaData.getString("SERVER_HOST_GAME", "");
        } catch (PackageManager.NameNotFoundException e) {
            gameHost = "";
        }
        // Insertion order is kept, so the form fields go out in the order they are put here.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("app_id", appId);
        params.put("app_key", appKey);
        params.put("bundle_id", app.getPackageName());
        params.put("test_env", String.valueOf(isTestEnv));
        post("sdk_init", params, new Answer() {
            @Override
            public void onAnswer(int retCode, String retMsg, JSONObject data) {
                // A zero code without data fails too, and no global state changes on any failure.
                if (retCode != 0 || data == null) {
                    SudLogger.e(TAG, "initSDK failed " + retCode + " " + retMsg);
                    listener.onFailure(retCode, retMsg);
                    return;
                }
                AsrConfigs.instance = data.toJavaObject(GameContext.class);
                AsrConfigs.appName = app.getPackageName();
                SudMGP.appId = appId;
                GameRuntime.init(app);
                listener.onSuccess();
            }
        });
    }

    /** 建一局游戏并开始加载；返回的实例立刻可取游戏视图（加载完成后引擎画面在其中）。 */
    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId, String language, ISudFSMMG fsmMG) {
        GameLoader loader = new GameLoader(activity, userId, roomId, code, mgId, language, fsmMG);
        // The loader is built either way, so callers always get a non-null instance; without a
        // runtime it is never asked to load.
        if (GameRuntime.sInstance == null) {
            SudLogger.e(TAG, "loadMG before initSDK");
            fsmMG.onGameLog("loadMG before initSDK");
        } else {
            loader.load();
        }
        return loader;
    }

    public static boolean destroyMG(ISudFSTAPP app) {
        // Also false for null, since instanceof fails on null.
        if (!(app instanceof GameLoader)) {
            return false;
        }
        ((GameLoader) app).destroy();
        return true;
    }

    /** POST 到游戏服务器的 service（SERVER_HOST_GAME/service）。 */
    public static void post(String service, Map<String, String> params, Answer answer) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Null values are sent as empty fields.
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request request;
        try {
            // With an empty or scheme-less host, OkHttp rejects the URL with
            // IllegalArgumentException. That case is still answered with -1, posted to the main
            // thread so the answer never runs inside this call.
            request = new Request.Builder().url(gameHost + "/" + service).post(body.build()).build();
        } catch (IllegalArgumentException e) {
            ThreadUtils.postUITask(new Runnable() {
                @Override
                public void run() {
                    answer.onAnswer(-1, "no game server: " + e.getMessage(), null);
                }
            });
            return;
        }
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        answer.onAnswer(-1, e.toString(), null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on OkHttp's worker thread; only the finished values
                // are handed to the main thread.
                String text = response.body() == null ? "" : response.body().string();
                JSONObject json = null;
                if (response.isSuccessful()) {
                    try {
                        json = JSON.parseObject(text);
                    } catch (RuntimeException ignored) {
                        // not JSON: answered as an error below
                    }
                }
                // HTTP 500 gives code 500 and message HTTP 500. HTTP 200 with a non-JSON body
                // gives -1 and HTTP 200. Valid JSON without ret_code gives 0, fastjson's default
                // for a missing int.
                int retCode = json == null ? (response.isSuccessful() ? -1 : response.code()) : json.getIntValue("ret_code");
                String retMsg = json == null ? "HTTP " + response.code() : json.getString("ret_msg");
                JSONObject data = json == null ? null : json.getJSONObject("data");
                ThreadUtils.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        answer.onAnswer(retCode, retMsg, data);
                    }
                });
            }
        });
    }
}
