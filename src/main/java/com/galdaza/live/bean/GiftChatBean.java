/*
 * Holds a name with a gift's name, icon and count and a separate nums value, all as Strings set
 * and read directly.
 */
package com.galdaza.live.bean;

public class GiftChatBean {

    private String name;
    private String giftName;
    private String giftIcon;
    private String giftCount;
    /**
     * nums is kept apart from giftCount and nothing links them; setting one leaves the other
     * unchanged.
     */
    private String nums;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
