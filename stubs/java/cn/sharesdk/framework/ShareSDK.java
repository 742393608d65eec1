// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), which no registry here serves: hands out the
// platform of a given name.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return name == null ? null : new Platform(name);
    }
}
