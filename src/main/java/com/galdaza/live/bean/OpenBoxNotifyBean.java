/*
 * Holds a box-opening notice as five String fields (name, avatar, nickname, gift name and icon),
 * each with a plain getter and setter.
 */
package com.galdaza.live.bean;

public class OpenBoxNotifyBean {

    private String name;
    private String avatar;
    /**
     * Unlike OpenBoxMessageBean, these fields use snake_case, and the accessors keep the
     * underscores. A binder that matches by field or property name would look for keys spelled
     * exactly this way.
     */
    private String user_nickname;
    private String gift_name;
    private String gift_icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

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
}
