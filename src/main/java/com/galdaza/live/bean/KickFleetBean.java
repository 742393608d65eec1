/*
 * Mutable record of six ints and one uid string identifying a room, team, position and mic slot,
 * with plain getters and setters; every int defaults to 0 when unset.
 */
package com.galdaza.live.bean;

public class KickFleetBean {

    private int team_number;
    private int roomid;
    private String uid;
    private int teamid;
    private int position;
    private int micPosition;

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public int getTeam_number() {
        return team_number;
    }

    public void setTeam_number(int team_number) {
        this.team_number = team_number;
    }

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getTeamid() {
        return teamid;
    }

    public void setTeamid(int teamid) {
        this.teamid = teamid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Prints roomid, uid, teamid and position only, so team_number and micPosition never appear in
     * its output. A null uid prints as uid='null'.
     */
    @Override
    public String toString() {
        return "KickFleetBean{" +
                "roomid=" + roomid +
                ", uid='" + uid + '\'' +
                ", teamid=" + teamid +
                ", position=" + position +
                '}';
    }
}
