package com.galdaza.live.bean;

import java.util.List;

public class SendBoxBean {

    private String name;
    private String avatar;
    private String level;
    private String nameColor;
    private int type;
    private String roomName;
    private String boxName;
    private String boxCount;
    private List<BoxGiftMessageBean.ShouliBean> shouli;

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

    public List<BoxGiftMessageBean.ShouliBean> getShouli() {
        return shouli;
    }

    public void setShouli(List<BoxGiftMessageBean.ShouliBean> shouli) {
        this.shouli = shouli;
    }
}
