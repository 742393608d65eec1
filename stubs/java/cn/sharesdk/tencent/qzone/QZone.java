// Stand-in for ShareSDK (cn.sharesdk.tencent.qzone.QZone), which no registry here serves: the platform's name.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
