package com.galdaza.live.business.socket.base.mannger;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.live.business.socket.ILiveSocket;

/**
 * Handles the room-socket messages of one kind; a message is {"method": ..., "info": ...}.
 */
public abstract class SocketManager {

    protected ILiveSocket mLiveSocket;

    public SocketManager(ILiveSocket liveSocket) {
        mLiveSocket = liveSocket;
    }

    public abstract void handle(JSONObject object, int messageBodyType);

    protected String getMethod(JSONObject object) {
        return object.getString("method");
    }
}
