/*
 * Extends AllRoomNotifyBean and adds a crystal name, a count and one ShouliBean recipient, all as
 * plain fields.
 */
package com.galdaza.live.bean;

public class SendCrystalBallSocketBean extends AllRoomNotifyBean {

    private String crystalName;
    private String crystalCount;
    /**
     * Holds one ShouliBean despite the plural name. This differs from SendBoxBean.shouli, which
     * holds a list.
     */
    private BoxGiftMessageBean.ShouliBean toUsers;

    public String getCrystalName() {
        return crystalName;
    }

    public void setCrystalName(String crystalName) {
        this.crystalName = crystalName;
    }

    public String getCrystalCount() {
        return crystalCount;
    }

    public void setCrystalCount(String crystalCount) {
        this.crystalCount = crystalCount;
    }

    public BoxGiftMessageBean.ShouliBean getToUsers() {
        return toUsers;
    }

    public void setToUsers(BoxGiftMessageBean.ShouliBean toUsers) {
        this.toUsers = toUsers;
    }
}
