/*
 * Carries the fields of one voice fleet announced over the socket: who created it, its title,
 * zone, grade, tag and how many members it has. There are no annotations, so fastjson matches keys
 * through the getter and setter names, which keep the snake_case spelling.
 */
package com.galdaza.common.bean;

/**
 * A voice fleet someone created in the hall (socket message).
 */
public class CreateFleetBean {

    /**
     * The fleet id is an int here, while uid is a String, so the two are compared in different
     * ways.
     */
    private int id;
    private String uid;
    /**
     * fastjson builds the key "user_nickname" from the getter getUser_nickname, so renaming the
     * accessor also changes the JSON key it reads.
     */
    private String user_nickname;
    private String avatar;
    private String level_icon;
    private String sex;
    private String title;
    private String zone;
    private String grade;
    private String tag;
    /**
     * Primitive counts are 0 when the message leaves them out; a missing team_number cannot be
     * told apart from an empty team.
     */
    private int team_number;
    /**
     * Kept as an int here, but CreateFleetGameBean keeps max_number as a String, so the two fleet
     * kinds cannot share code for it.
     */
    private int max_number;
    /**
     * A plain String; the bean does not say how the value is formatted.
     */
    private String player;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getTeam_number() {
        return team_number;
    }

    public void setTeam_number(int team_number) {
        this.team_number = team_number;
    }

    public int getMax_number() {
        return max_number;
    }

    public void setMax_number(int max_number) {
        this.max_number = max_number;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

}
