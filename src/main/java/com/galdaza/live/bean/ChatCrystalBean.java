/*
 * Holds a gift's icon, name and count as three Strings with plain accessors; the count is text, so
 * arithmetic on it needs parsing, and unset fields read back null.
 */
package com.galdaza.live.bean;

public class ChatCrystalBean {

    private String giftIcon;
    private String giftName;
    private String giftCount;

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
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
}
