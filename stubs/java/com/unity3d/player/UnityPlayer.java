/*
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer from Unity's Android
 * player library): a host engine that can't run here. The view shows a plain placeholder instead of a
 * rendered game. The mini-game's bridge script is played by this class: when the player resumes it
 * signals the game object ready to the app's Java side; it acknowledges every app command sent with
 * UnitySendMessage, and once told to load the game (a2ms-notify-load-game) it checks that the
 * installed game package is there and then asks for the view info and config and reports the game
 * started. Calls into Java go, as a Unity script's do, to a Java class by name and method name.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.InputEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";
    /** The Java class the game's bridge script calls (as AndroidJavaObject would). */
    private static final String JAVA_BRIDGE = "tech.renlefen.mgp.engine.hub.real.unity.running.UnityGameCustomCommandHandler";
    private static final List<UnityPlayer> RUNNING = new CopyOnWriteArrayList<>();

    private final IUnityPlayerLifecycleEvents lifecycleEvents;
    private final TextView placeholder;
    private long nextCtxId = 1_000_000L;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
        placeholder = new TextView(context);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(0xFF2B2F4A);
        placeholder.setText("Unity");
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts (or resumes) the player: its first scene's bridge object tells the app it is ready. */
    public void resume() {
        if (!RUNNING.contains(this)) {
            RUNNING.add(this);
            sendToApp("", "m2as-sud-mg-sdk-game-object-ready");
        }
    }

    public void destroy() {
        RUNNING.remove(this);
        lifecycleEvents.onUnityPlayerUnloaded();
    }

    public void kill() {
        destroy();
    }

    public boolean injectEvent(InputEvent event) {
        return RUNNING.contains(this);
    }

    /** Delivers a message to the named game object in every running player. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + methodName + " " + message);
        for (UnityPlayer player : RUNNING) {
            player.onMessage(methodName, message);
        }
    }

    private void onMessage(String methodName, String message) {
        JSONObject json = JSON.parseObject(message);
        if (!"OnAppCustomCommand".equals(methodName)) {
            return;
        }
        long ctxId = json.getLongValue("ctxId");
        String state = json.getString("state");
        if (!"a2ms-notify-load-game".equals(state)) {
            callJava("onAppCustomCommandEventCallback", ctxId, state, "{\"ret_code\":0,\"ret_msg\":\"success\"}");
            return;
        }
        JSONObject data = JSON.parseObject(json.getString("dataJson"));
        String gamePath = data == null ? "" : data.getString("gamePath");
        if (gamePath == null || !new File(gamePath).isFile()) {
            callJava("onAppCustomCommandEventCallback", ctxId, state, "{\"ret_code\":-1,\"ret_msg\":\"no game package\"}");
            return;
        }
        callJava("onAppCustomCommandEventCallback", ctxId, state, "{\"ret_code\":0,\"ret_msg\":\"success\"}");
        placeholder.setText("Unity: " + new File(gamePath).getName());
        sendToApp("onGetGameViewInfo", "");
        sendToApp("onGetGameCfg", "");
        sendToApp("onGameStarted", "");
    }

    /** A custom command from the game to the app (cmd names the app callback, state the game state). */
    private void sendToApp(String cmd, String state) {
        callJava("onGameCustomCommand", nextCtxId++, cmd, "", state, "{}");
    }

    private static void callJava(String method, Object... args) {
        try {
            Class<?> bridge = Class.forName(JAVA_BRIDGE);
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                types[i] = args[i] instanceof Long ? long.class : String.class;
            }
            bridge.getMethod(method, types).invoke(bridge.getConstructor().newInstance(), args);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "bridge call " + method + " failed", e);
        }
    }
}
