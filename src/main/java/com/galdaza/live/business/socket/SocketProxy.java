/*
 * Keeps one OkHttp WebSocket at a time and posts every OkHttp callback to the main thread before
 * it touches mWebSocket, mConnected or the listener. onOpen and close handling first check that
 * their socket is still mWebSocket, so a socket dropped by disConnect() or replaced by a later
 * connect() does not reach the listener. The constructor fills a table from method name to manager
 * once; dispatch looks each message's method up there and falls back to the chat manager.
 * Reconnecting is a fresh connect().
 */
package com.galdaza.live.business.socket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.live.business.socket.base.callback.BaseSocketMessageListner;
import com.galdaza.live.business.socket.base.mannger.AllRoomMannger;
import com.galdaza.live.business.socket.base.mannger.ChatMannger;
import com.galdaza.live.business.socket.base.mannger.JoinRoomMannger;
import com.galdaza.live.business.socket.base.mannger.LoginStatusManager;
import com.galdaza.live.business.socket.base.mannger.MicMannger;
import com.galdaza.live.business.socket.base.mannger.SocketManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The room socket: a WebSocket to the address that LiveBean.s gives, joined with the user's uid and
 * token and the room. Each text frame is a JSON message {"method": ..., "info": ...}; it is handed on
 * the main thread to the manager for its method (AllRoomMannger, JoinRoomMannger, MicMannger,
 * LoginStatusManager, and ChatMannger for the rest). Connection changes reach the listener as
 * onConnect / onDisConnect.
 */
public abstract class SocketProxy implements ILiveSocket {

    private static final String TAG = "SocketProxy";
    /**
     * One client is shared by every room socket; the 30 s pings keep the link alive and let OkHttp
     * fail a link that no longer answers.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    protected final String mSocketUrl;
    protected final LiveBean mLiveBean;
    protected final BaseSocketMessageListner mListner;
    /**
     * Runnables posted here run on the main thread, where all state changes and listener calls
     * happen.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by method name; routing the same name a second time would replace its manager.
     */
    private final Map<String, SocketManager> mManagers = new HashMap<>();
    private final SocketManager mChatMannger;
    private WebSocket mWebSocket;
    private boolean mConnected;

    public SocketProxy(String socketUrl, BaseSocketMessageListner listner, LiveBean liveBean) {
        mSocketUrl = socketUrl;
        mListner = listner;
        mLiveBean = liveBean;
        // Kept out of the table so it can catch every method that no other manager claims.
        mChatMannger = new ChatMannger(this, listner);
        route(new AllRoomMannger(this, listner), "globalNotifiPlay", "globalNamingNotifiPlay", "activityNotifiAll",
                "activityNotifiPerson", "activityNotifiGroup", "globalNotifiSchedule", "newLoveShow", "globalNotifiOpenBox",
                "globalNotifiSendBox", "globalNotifiSendGift", "globalNotifiSynthesisCrystal", "globalNotifiSendCrystal",
                "fishingService");
        route(new JoinRoomMannger(this, listner), "roomNotice", "roomCharm", "roomHeat");
        route(new MicMannger(this, listner), "linkMicList", "micCharm");
        route(new LoginStatusManager(this, listner), "loginStatus");
    }

    private void route(SocketManager manager, String... methods) {
        // Every name given maps to the same manager instance.
        for (String m : Arrays.asList(methods)) {
            mManagers.put(m, manager);
        }
    }

    /** The room this socket joins: a fleet room joins its fleet (team) id. */
    protected String getRoomId() {
        // A fleet room sends its team id as the roomid query value, e.g. the socket joins the
        // team, not the room.
        return mLiveBean.isFleetRoom() ? mLiveBean.getTeam_id() : mLiveBean.getRoomId();
    }

    @Override
    public void connect() {
        HttpUrl url = HttpUrl.parse(mSocketUrl == null ? "" : mSocketUrl.replaceFirst("^ws", "http"));
        if (url == null) {
            Log.e(TAG, "connect: no socket address " + mSocketUrl);
            // A bad address is still reported later on the main thread, the same way as a failed
            // connection.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListner.onConnect(false);
                }
            });
            return;
        }
        // setQueryParameter replaces any parameter of the same name that the address already had.
        url = url.newBuilder()
                .setQueryParameter("uid", CommonAppConfig.getInstance().getUid())
                .setQueryParameter("token", CommonAppConfig.getInstance().getToken())
                .setQueryParameter("roomid", getRoomId())
                .build();
        mWebSocket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An open from a socket that is no longer current is ignored, so it cannot
                        // mark us connected.
                        if (webSocket != mWebSocket) {
                            return;
                        }
                        mConnected = true;
                        mListner.onConnect(true);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Frames are handled on the main thread in the order they arrived.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(text);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answers the server's close with the normal code 1000, so that onClosed follows.
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Log.e(TAG, "onFailure: " + t);
                // A failure goes down the same path as a normal close.
                closed(webSocket);
            }
        });
    }

    private void closed(WebSocket webSocket) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (webSocket != mWebSocket) {
                    return;
                }
                // Cleared first, so that later frames and disConnect find no socket.
                mWebSocket = null;
                // A socket that had opened reports onDisConnect; one that never opened reports
                // onConnect(false).
                if (mConnected) {
                    mConnected = false;
                    mListner.onDisConnect();
                } else {
                    mListner.onConnect(false);
                }
            }
        });
    }

    private void dispatch(String text) {
        // Frames still queued after disConnect are dropped, because disConnect clears mWebSocket
        // at once.
        if (mWebSocket == null) {
            return;
        }
        JSONObject json = JSON.parseObject(text);
        String method = json.getString("method");
        // A message without a method is dropped.
        if (method == null) {
            return;
        }
        // A method name that was never routed goes to the chat manager, and every call passes body
        // type 0.
        SocketManager manager = mManagers.get(method);
        (manager == null ? mChatMannger : manager).handle(json, 0);
    }

    @Override
    public void disConnect() {
        // Cleared before closing, so the close callbacks no longer match mWebSocket and do not
        // call the listener.
        WebSocket webSocket = mWebSocket;
        mWebSocket = null;
        mConnected = false;
        if (webSocket != null) {
            // 1000 is the normal-closure code, with "leave" as the reason.
            webSocket.close(1000, "leave");
        }
    }
}
