package com.galdaza.live.bean;

/**
 * The room or fleet that the user was left in when the app last stopped (abnormal exit).
 */
public class AbnormalBean {

    private String room_id;
    private String team_id;
    private String uid;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
