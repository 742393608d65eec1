/*
 * Extends AllRoomNotifyBean with one box and one gift, kept flat, plus a recipient name and level.
 * All eight added fields are text with plain accessors. It carries the same box and gift fields as
 * an OpenBoxBean with a single shouli entry, but flat rather than in a list.
 */
package com.galdaza.live.bean;

/**
 * Usable wherever AllRoomNotifyBean is expected. Its own fields add no logic.
 */
public class OpenBoxItemBean extends AllRoomNotifyBean {

    private String boxName;
    private String boxCount;
    private String giftId;
    private String giftName;
    private String giftIcon;
    private String giftCount;
    /**
     * toName and toLevel are text and are set separately. toLevel is not parsed here.
     */
    private String toName;
    private String toLevel;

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

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToLevel() {
        return toLevel;
    }

    public void setToLevel(String toLevel) {
        this.toLevel = toLevel;
    }
}
