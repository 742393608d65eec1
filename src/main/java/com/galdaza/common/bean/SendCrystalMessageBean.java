/*
 * Holds the pieces of one crystal ball gift line: the ball name, the sender and receiver, and the
 * gift's name, count and icon. LiveChatBean keeps a list of these for one chat row.
 */
package com.galdaza.common.bean;

/**
 * One crystal ball gift line in the chat.
 */
public class SendCrystalMessageBean {

    private String crystalName;
    private String fromName;
    private String toName;
    private String giftName;
    /**
     * The count stays text, so it shows exactly as sent and must be parsed before any arithmetic.
     */
    private String giftCount;
    /**
     * Unlike the other fields, this one holds an icon reference for the gift rather than display
     * text.
     */
    private String giftIcon;

    public String getCrystalName() {
        return crystalName;
    }

    public void setCrystalName(String crystalName) {
        this.crystalName = crystalName;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

}
