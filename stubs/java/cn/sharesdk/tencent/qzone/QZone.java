// Stand-in for ShareSDK (cn.sharesdk.tencent.qzone.QZone), which Mob ships only through its own repository and
// Gradle plugin: the platform's name.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
