package com.galdaza.live.bean;

public class SendCrystalBallSocketBean {

    private String name;
    private String avatar;
    private String level;
    private String nameColor;
    private int type;
    private String roomName;
    private String crystalName;
    private String crystalCount;
    private BoxGiftMessageBean.ShouliBean toUsers;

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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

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
