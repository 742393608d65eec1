/*
 * Holds one row of the true-love board as parsed data. It pairs one user (uid, user_nickname,
 * avatar) with a second user (touid, to_user_nickname, to_avatar). It also carries the gift name
 * and icon, a number and a time, all kept as Strings. No @JSONField renames anything, so each
 * property maps to the JSON key spelled the same way. secondsRemaining is the only numeric field.
 */
package com.galdaza.common.bean;

/**
 * One row of the true-love board.
 */
public class TrueLoveBoardBean {

    private String uid;
    private String touid;
    private String user_nickname;
    private String to_user_nickname;
    private String avatar;
    private String to_avatar;
    private String sex;
    private String giftname;
    private String gifticon;
    /**
     * Kept as a String, so any arithmetic on it must parse it first.
     */
    private String number;
    /**
     * Stored exactly as received; this class does no date parsing.
     */
    private String time;
    /**
     * A long count of seconds; it stays 0 when the data has no such key.
     */
    private long secondsRemaining;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTo_avatar() {
        return to_avatar;
    }

    public void setTo_avatar(String to_avatar) {
        this.to_avatar = to_avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getSecondsRemaining() {
        return secondsRemaining;
    }

    public void setSecondsRemaining(long secondsRemaining) {
        this.secondsRemaining = secondsRemaining;
    }

}
