/*
 * Holds a smaller user profile than PopNewUserInfoBean: identity and display strings, two int
 * flags, two Team entries, and a mid and naming entry borrowed from PopNewUserInfoBean. Only Team
 * is declared here. Unlike PopNewUserInfoBean.TeamBean, Team stores team_id as an int. All members
 * are plain fields with getters and setters, so null and 0 stand for anything not set.
 */
package com.galdaza.live.bean;

public class PopUserInfoBean {

    private String id;
    private String user_nickname;
    private String avatar;
    private String sex;
    private String fans;
    private String level_picture;
    private String isattent;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int user_permission;
    /**
     * Named userType here, where PopNewUserInfoBean uses userRoleType. Code moving data between
     * the two shapes has to map the names by hand.
     */
    private int userType;
    private Team team;
    /**
     * Uses the same Team type as team, whereas PopNewUserInfoBean gives its mini-game team a
     * separate subclass.
     */
    private Team teamMiniGame;
    /**
     * Types are borrowed from PopNewUserInfoBean, so a MidBean or NamingBean taken from one
     * profile shape can be set on this one directly.
     */
    private PopNewUserInfoBean.MidBean mid;
    private PopNewUserInfoBean.NamingBean naming;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getLevel_picture() {
        return level_picture;
    }

    public void setLevel_picture(String level_picture) {
        this.level_picture = level_picture;
    }

    public String getIsattent() {
        return isattent;
    }

    public void setIsattent(String isattent) {
        this.isattent = isattent;
    }

    public int getUser_permission() {
        return user_permission;
    }

    public void setUser_permission(int user_permission) {
        this.user_permission = user_permission;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public Team getTeamMiniGame() {
        return teamMiniGame;
    }

    public void setTeamMiniGame(Team teamMiniGame) {
        this.teamMiniGame = teamMiniGame;
    }

    public PopNewUserInfoBean.MidBean getMid() {
        return mid;
    }

    public void setMid(PopNewUserInfoBean.MidBean mid) {
        this.mid = mid;
    }

    public PopNewUserInfoBean.NamingBean getNaming() {
        return naming;
    }

    public void setNaming(PopNewUserInfoBean.NamingBean naming) {
        this.naming = naming;
    }

    /** The voice or game fleet the user is in, as the profile card reads it. */
    public static class Team {
        /**
         * Primitive int, so an absent id reads as 0. Any text id has to parse as an integer before
         * it can be stored here.
         */
        private int team_id;
        private String room_id;
        private String uid;
        private String player;

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPlayer() {
            return player;
        }

        public void setPlayer(String player) {
            this.player = player;
        }
    }
}
