// Stand-in for ShareSDK (cn.sharesdk.wechat.friends.Wechat), which no registry here serves: the platform's name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
