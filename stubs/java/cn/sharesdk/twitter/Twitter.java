// Stand-in for ShareSDK (cn.sharesdk.twitter.Twitter), which no registry here serves: the platform's name.
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}
