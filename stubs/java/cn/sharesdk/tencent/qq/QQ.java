// Stand-in for ShareSDK (cn.sharesdk.tencent.qq.QQ), which Mob ships only through its own repository and
// Gradle plugin: the platform's name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
