/*
 * Holds one gift record, and the same class serves received, sent and box gifts. It carries the
 * sender's uid, avatar and nickname, the receiver's touid, avatar and nickname, the gift's name,
 * icon and count, a time, and a nested BoxInfo. All values are Strings except box_info, and
 * nothing is parsed or checked.
 */
package com.galdaza.main.bean;

/**
 * 礼物记录(收到/送出/宝箱)
 */
public class GiftRecordBean {

    /**
     * These three fields are the sender side; touid, to_avatar and to_user_nickname hold the same
     * three facts for the receiver.
     */
    private String uid;
    private String avatar;
    private String user_nickname;
    private String touid;
    private String to_avatar;
    private String to_user_nickname;
    private String giftname;
    private String gifticon;
    /**
     * number is a String like every count here, so any arithmetic needs a parse and a null check
     * first.
     */
    private String number;
    private String time;
    /**
     * box_info stays null until it is set, so a reader must check it before calling its getters.
     */
    private BoxInfo box_info;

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

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getTo_avatar() {
        return to_avatar;
    }

    public void setTo_avatar(String to_avatar) {
        this.to_avatar = to_avatar;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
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

    public BoxInfo getBox_info() {
        return box_info;
    }

    public void setBox_info(BoxInfo box_info) {
        this.box_info = box_info;
    }

    /**
     * 宝箱开出礼物时的宝箱信息
     */
    public static class BoxInfo {
        /**
         * These fields hold the box's name, its count and a thumbs string, all unparsed; they are
         * reached through the outer record's getBox_info.
         */
        private String name;
        private String number;
        private String thumbs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }
    }
}
