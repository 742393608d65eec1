// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), which Mob ships only through its own
// repository and Gradle plugin: hands out the platform of a given name.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return name == null ? null : new Platform(name);
    }
}
