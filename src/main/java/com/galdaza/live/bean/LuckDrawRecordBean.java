/*
 * Holds one record as four text fields: gift_name, gift_icon, counts and addtime. Each has a plain
 * accessor and no parsing.
 */
package com.galdaza.live.bean;

public class LuckDrawRecordBean {

    private String gift_name;
    private String gift_icon;
    private String counts;
    /**
     * Text, not a date type, so any time parsing or display formatting is up to the reader.
     */
    private String addtime;

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
