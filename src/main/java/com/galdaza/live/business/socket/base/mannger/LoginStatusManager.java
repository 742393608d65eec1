/*
 * Watches login status replies and reports failure to a LoginStatusListener.
 */
package com.galdaza.live.business.socket.base.mannger;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.live.business.socket.ILiveSocket;
import com.galdaza.live.business.socket.base.callback.LoginStatusListener;

public class LoginStatusManager extends SocketManager {

    private LoginStatusListener loginStatusManager;

    public LoginStatusManager(ILiveSocket iLiveSocket, LoginStatusListener loginStatusManager) {
        super(iLiveSocket);
        this.loginStatusManager = loginStatusManager;
    }

    @Override
    public void handle(JSONObject object, int messageBodyType) {
        // fastjson's getIntValue yields 0 when info is absent, so a missing status counts as
        // success. Any nonzero value, such as 1 or -1, triggers onLoginStatusFail.
        int status = object.getIntValue("info");
        if (status != 0) {
            if (loginStatusManager != null) {
                loginStatusManager.onLoginStatusFail();
            }

        }
    }
}
