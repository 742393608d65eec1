/*
 * Holds the avatars of a room's top true-love pair and the icon of the gift between them.
 */
package com.galdaza.common.bean;

/**
 * The top true-love pair of a room.
 */
public class Love {

    private String avatar;
    private String toAvatar;
    /**
     * A single lowercase name, so fastjson looks for the key "gifticon".
     */
    private String gifticon;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public String getGifticon() {
        return gifticon;
    }

    public void setGifticon(String gifticon) {
        this.gifticon = gifticon;
    }

}
