/*
 * Holds one row of the contribution board: the user's uid, avatar, nickname, sex, level picture
 * and total, all strings behind plain accessors. CharmBoardBean extends this class without
 * changes, so a field added here appears in both boards.
 */
package com.galdaza.main.bean;

/**
 * 贡献榜
 */
public class ContributionBoardBean {

    private String uid;
    private String avatar;
    private String user_nickname;
    private String sex;
    private String level_picture;
    /**
     * total is a String, so ranking or summing rows needs a numeric parse first.
     */
    private String total;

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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
