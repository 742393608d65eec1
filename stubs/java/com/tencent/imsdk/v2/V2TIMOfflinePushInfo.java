/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): what an offline receiver's push shows. The
 * stand-in cloud pushes nothing; the values travel with the message.
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title;
    private String androidOPPOChannelID;
    private boolean pushDisabled;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void disablePush(boolean disable) {
        this.pushDisabled = disable;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.androidOPPOChannelID = channelID;
    }
}
