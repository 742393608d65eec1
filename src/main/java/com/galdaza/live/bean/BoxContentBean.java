/*
 * Groups a sender, a receiver, a box name and count, and a gift's name, count and icon with a
 * level, all as Strings set and read one by one with no checks.
 */
package com.galdaza.live.bean;

public class BoxContentBean {

    private String fromUser;
    private String toUser;
    private String boxName;
    /**
     * The counts here are text, unlike the int boxCount of BoxGiftMessageBean, so adding or
     * comparing them needs parsing, and an unset count reads back null rather than 0.
     */
    private String boxCount;
    private String giftName;
    private String giftCount;
    private String giftIcon;
    /**
     * level is a String too and is not parsed here.
     */
    private String level;

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public String getBoxCount() {
        return boxCount;
    }

    public void setBoxCount(String boxCount) {
        this.boxCount = boxCount;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
