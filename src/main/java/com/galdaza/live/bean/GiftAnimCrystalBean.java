/*
 * Holds a uid, a gift icon, a gift count and a crystal count, all as Strings with plain accessors
 * and no checks.
 */
package com.galdaza.live.bean;

public class GiftAnimCrystalBean {

    private String uid;
    private String giftIcon;
    private String giftCount;
    /**
     * Both counts are text, so showing them needs no conversion but arithmetic on them needs
     * parsing, and unset ones read null.
     */
    private String crystalCount;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getCrystalCount() {
        return crystalCount;
    }

    public void setCrystalCount(String crystalCount) {
        this.crystalCount = crystalCount;
    }
}
