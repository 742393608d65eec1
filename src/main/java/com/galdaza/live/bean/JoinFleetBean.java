/*
 * Holds id, uid, team_id, avatar, micSvga and user_nickname as Strings, with position and
 * team_number as ints, all set and read directly with no checks.
 */
package com.galdaza.live.bean;

public class JoinFleetBean {

    private String id;
    private String uid;
    /**
     * team_id is a String here as in ExitFleetBean, but an int in FleetDissolveBean and
     * GangUpUserStatusBean, so matching these needs conversion.
     */
    private String team_id;
    private int position;
    private String avatar;
    private String micSvga;
    private String user_nickname;
    /**
     * team_number is set on its own and not derived from position or any list; both ints read 0
     * until set.
     */
    private int team_number;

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

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMicSvga() {
        return micSvga;
    }

    public void setMicSvga(String micSvga) {
        this.micSvga = micSvga;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getTeam_number() {
        return team_number;
    }

    public void setTeam_number(int team_number) {
        this.team_number = team_number;
    }
}
