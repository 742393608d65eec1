/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk), a messaging cloud whose SDK needs native
 * libraries. Here the cloud is the app's local stand-in server (SERVER_HOST in the manifest's
 * meta-data; its "ImCloud.*" services in stubserver.ImApi keep the messages, conversations, unread
 * counts and block lists). Calls run on one background thread and call back on the main thread;
 * while a user is logged in, new messages for that user are fetched every half second and handed
 * to the V2TIMAdvancedMsgListeners.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    /** Error codes as the cloud answers them. */
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_NETWORK = 9501;

    private static final V2TIMManager sInstance = new V2TIMManager();
    private static final V2TIMMessageManager sMessageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager sConversationManager = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager sFriendshipManager = new V2TIMFriendshipManager();

    final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "imsdk");
        t.setDaemon(true);
        return t;
    });
    private final OkHttpClient http = new OkHttpClient();
    Context context;
    private String host;
    private volatile String loginUser;
    private volatile String userSig;
    private ScheduledFuture<?> poll;
    private long lastSeq;

    /** A piece of work for the background thread. */
    interface Work<T> {
        T run() throws Exception;
    }

    /** The cloud refused a call. */
    static final class CloudException extends Exception {
        final int code;

        CloudException(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return sMessageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return sConversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return sFriendshipManager;
    }

    /**
     * sdkAppID and config are ignored here, unlike the SDK, which uses sdkAppID to choose the app;
     * the cloud's address comes only from the SERVER_HOST meta-data.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.context = context.getApplicationContext();
        try {
            host = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("SERVER_HOST");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return host != null;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        async(() -> {
            JSONObject info = call("ImCloud.login", userID, userSig, new JSONObject());
            synchronized (this) {
                loginUser = userID;
                this.userSig = userSig;
                lastSeq = info.getLongValue("seq");
                if (poll == null) {
                    poll = worker.scheduleWithFixedDelay(this::pull, 500, 500, TimeUnit.MILLISECONDS);
                }
            }
            return null;
        }, valueCallback(callback));
    }

    /**
     * Only clears the login on this device and stops the fetching; unlike the SDK's logout, no
     * call reaches the cloud.
     */
    public void logout(V2TIMCallback callback) {
        async(() -> {
            synchronized (this) {
                loginUser = null;
                userSig = null;
                if (poll != null) {
                    poll.cancel(false);
                    poll = null;
                }
            }
            return null;
        }, valueCallback(callback));
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        // Never reports the SDK's logging-in status (2); the status flips to logged in only once
        // the background login call has succeeded.
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Fetches the messages that reached the logged-in user since the last fetch. */
    private void pull() {
        String user = loginUser;
        if (user == null) {
            return;
        }
        try {
            JSONObject args = new JSONObject();
            args.put("after", lastSeq);
            for (Object o : call("ImCloud.pull", user, userSig, args).getJSONArray("list")) {
                V2TIMMessage msg = V2TIMMessage.from((JSONObject) o, user);
                lastSeq = Math.max(lastSeq, msg.seq);
                main(() -> sMessageManager.dispatch(msg));
            }
        } catch (Exception e) {
            // the cloud was unreachable: the next fetch tries again
        }
    }

    /** A call as the logged-in user. */
    JSONObject call(String service, JSONObject args) throws IOException, CloudException {
        String user = loginUser;
        if (user == null) {
            throw new CloudException(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return call(service, user, userSig, args);
    }

    private JSONObject call(String service, String user, String sig, JSONObject args) throws IOException, CloudException {
        if (host == null) {
            throw new CloudException(ERR_SDK_NOT_INITIALIZED, "sdk not init");
        }
        FormBody.Builder form = new FormBody.Builder().add("service", service).add("uid", user).add("usersig", sig == null ? "" : sig);
        for (String key : args.keySet()) {
            form.add(key, String.valueOf(args.get(key)));
        }
        Request request = new Request.Builder().url(host + "/im/").post(form.build()).build();
        try (Response response = http.newCall(request).execute()) {
            JSONObject data = JSON.parseObject(response.body().string()).getJSONObject("data");
            if (data == null || data.getIntValue("code") != 0) {
                throw new CloudException(data == null ? ERR_NETWORK : data.getIntValue("code"), data == null ? "" : data.getString("msg"));
            }
            JSONObject info = data.getJSONArray("info").getJSONObject(0);
            return info == null ? new JSONObject() : info;
        }
    }

    /** Runs work on the background thread and hands its result or error to callback on the main thread. */
    <T> void async(Work<T> work, V2TIMValueCallback<T> callback) {
        worker.execute(() -> {
            try {
                T result = work.run();
                main(() -> {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                });
            } catch (CloudException e) {
                main(() -> {
                    if (callback != null) {
                        callback.onError(e.code, e.getMessage());
                    }
                });
            } catch (Exception e) {
                main(() -> {
                    if (callback != null) {
                        callback.onError(ERR_NETWORK, String.valueOf(e));
                    }
                });
            }
        });
    }

    static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static <T> V2TIMValueCallback<T> valueCallback(V2TIMCallback callback) {
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        };
    }
}
