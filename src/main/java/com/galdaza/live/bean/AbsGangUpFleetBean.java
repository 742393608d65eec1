/*
 * A plain field holder. Each getter returns its stored field and each setter overwrites it without
 * checks. The strings stay null and the two counts stay zero until they are set.
 */
package com.galdaza.live.bean;

/**
 * 开黑车队 (语音车队 GangUpFleetBean、游戏车队 GangUpFleetBeanGame) 共有的部分：车队 id、标题、
 * 队长的资料、上车的人和人数。
 */
public abstract class AbsGangUpFleetBean {

    private String id;
    private String uid;
    private String title;
    /**
     * sex and level_icon are kept as strings exactly as received. Any numeric or image meaning is
     * up to the code that reads them.
     */
    private String sex;
    private String level_icon;
    private String user_nickname;
    private String avatar;
    private String player;
    /**
     * team_number and max_number are independent ints. Comparisons such as whether the fleet is
     * full are left to callers.
     */
    private int team_number;
    private int max_number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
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

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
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
}
