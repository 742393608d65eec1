// Stand-in for ShareSDK (cn.sharesdk.wechat.moments.WechatMoments), which Mob ships only through its own repository and
// Gradle plugin: the platform's name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
