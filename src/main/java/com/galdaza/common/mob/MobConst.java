/*
 * Maps short login-type keys to ShareSDK platform names. MobLoginUtils.execute looks up its type
 * here, and an unknown key makes it return doing nothing.
 */
package com.galdaza.common.mob;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class MobConst {
    public static final Map<String, String> MAP = new HashMap<>();

    static {
        MAP.put("qq", QQ.NAME);
        MAP.put("QQ", QQ.NAME);
        MAP.put("qzone", QZone.NAME);
        MAP.put("wx", Wechat.NAME);
        // "wchat" resolves to WechatMoments, not Wechat.
        MAP.put("wchat", WechatMoments.NAME);
        MAP.put("twitter", Twitter.NAME);
    }

}
