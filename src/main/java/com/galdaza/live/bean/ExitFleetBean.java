/*
 * Holds a uid and team_id as Strings with two separate int positions, and can print all four in
 * one line.
 */
package com.galdaza.live.bean;

public class ExitFleetBean {

    private String uid;
    private String team_id;
    private int position;
    private int micPosition;

    @Override
    public String toString() {
        return "ExitFleetBean{uid=" + uid + ", team_id=" + team_id + ", position=" + position + ", micPosition=" + micPosition + "}";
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

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }
}
