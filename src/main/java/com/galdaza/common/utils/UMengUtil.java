/*
 * Sends sign-in and sign-out as custom Umeng MobclickAgent events, using the app-wide context in
 * CommonAppContext.sInstance.
 */
package com.galdaza.common.utils;

import com.galdaza.common.CommonAppContext;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计: sign-in and sign-out as analytics events.
 */
public class UMengUtil {

    public static void onLogin(String loginType, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("type", loginType);
        map.put("uid", uid);
        // The login event carries two attributes, "type" and "uid".
        MobclickAgent.onEvent(CommonAppContext.sInstance, "login", map);
    }

    public static void onLogout() {
        // The logout event is sent with an empty attribute map.
        MobclickAgent.onEvent(CommonAppContext.sInstance, "logout", new HashMap<String, String>());
    }
}
