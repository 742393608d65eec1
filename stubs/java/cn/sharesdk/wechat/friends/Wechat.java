// Stand-in for ShareSDK (cn.sharesdk.wechat.friends.Wechat), which Mob ships only through its own repository and
// Gradle plugin: the platform's name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
