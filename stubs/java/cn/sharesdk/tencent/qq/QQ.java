// Stand-in for ShareSDK (cn.sharesdk.tencent.qq.QQ), which no registry here serves: the platform's name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
