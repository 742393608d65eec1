/*
 * A lazily created singleton that builds OkGo POST requests to the game server, leaving the
 * response type T to the caller.
 */
package com.galdaza.common.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.galdaza.common.CommonAppConfig;

/**
 * Requests to the game server: post(path, tag) goes to HOST_GAME/path.
 */
public class HttpGameClient {

    private static HttpGameClient sInstance;

    public static synchronized HttpGameClient getInstance() {
        if (sInstance == null) {
            sInstance = new HttpGameClient();
        }
        return sInstance;
    }

    public <T> PostRequest<T> post(String path, String tag) {
        // HOST_GAME is read on each call and the path gets a slash in front, so a/b becomes
        // HOST_GAME/a/b.
        return OkGo.<T>post(CommonAppConfig.HOST_GAME + "/" + path).tag(tag);
    }

    public void cancel(String tag) {
        OkGo.getInstance().cancelTag(tag);
    }
}
