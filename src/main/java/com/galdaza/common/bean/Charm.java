package com.galdaza.common.bean;

/**
 * The top charm user of a room.
 */
public class Charm {

    private String avatar;
    private String total;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
