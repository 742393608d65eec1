/*
 * Sends the game login request. It reads the current user id and token from the shared app config
 * and signs them, then posts all three as parameters through the game HTTP client, which passes
 * the response to the caller's callback.
 */
package com.galdaza.live.http;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.http.HttpGameClient;
import com.galdaza.common.server.MapBuilder;
import com.galdaza.common.utils.StringUtil;

public class LiveGameHttpUtil {

    /**
     * 游戏登录
     */
    public static void Login( AbsCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        // The trailing keys name which map entries go into the signature, here both uid and token.
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .build(), "uid", "token");
        HttpGameClient.getInstance().post("login","login")
                .params("uid", uid)
                .params("token", token)
                .params("sign", sign)
                .execute(callback);
    }


}
