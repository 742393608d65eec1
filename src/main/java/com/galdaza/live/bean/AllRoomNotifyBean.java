/*
 * A plain getter/setter holder with no logic. Every string field stays null until set, and type
 * defaults to 0.
 */
package com.galdaza.live.bean;

/**
 * 全服通知 (开宝箱、开水晶球) 共有的部分：发起人的昵称、头像、等级、昵称颜色，通知类型和所在房间。
 * 各通知的 bean 都从这里继承。
 */
public class AllRoomNotifyBean {

    private String name;
    private String avatar;
    /**
     * level is kept as a string, not a number, so comparing levels needs parsing by the reader.
     */
    private String level;
    private String nameColor;
    /**
     * No constants for type are declared here, so readers compare the raw int value.
     */
    private int type;
    private String roomName;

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
}
