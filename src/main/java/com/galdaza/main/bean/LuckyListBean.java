/*
 * Holds one row of the lucky board: the user (uid, avatar, nickname, sex, level picture), the gift
 * and its count (name, icon, number), the box value, the room (id and name) and a time. Every
 * field is a String with a plain getter and setter, and none is parsed or checked here.
 */
package com.galdaza.main.bean;

/**
 * 幸运榜
 */
public class LuckyListBean {

    /**
     * The first five fields repeat the user columns of ContributionBoardBean, but this class does
     * not extend it, so a change made there does not reach this class.
     */
    private String uid;
    private String avatar;
    private String user_nickname;
    private String sex;
    private String level_picture;
    private String giftname;
    private String gifticon;
    private String number;
    private String box;
    /**
     * roomid and roomname form a pair, but no link between them is enforced; setting one leaves
     * the other unchanged.
     */
    private String roomid;
    private String roomname;
    private String time;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLevel_picture() {
        return level_picture;
    }

    public void setLevel_picture(String level_picture) {
        this.level_picture = level_picture;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getGifticon() {
        return gifticon;
    }

    public void setGifticon(String gifticon) {
        this.gifticon = gifticon;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
