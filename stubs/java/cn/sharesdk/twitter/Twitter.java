// Stand-in for ShareSDK (cn.sharesdk.twitter.Twitter), which Mob ships only through its own repository and
// Gradle plugin: the platform's name.
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}
