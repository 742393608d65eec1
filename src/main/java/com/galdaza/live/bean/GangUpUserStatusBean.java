/*
 * Holds status, user_type and team_id as ints, each 0 until set, so an unset value and an explicit
 * 0 read the same; team_id is an int here, while ExitFleetBean and JoinFleetBean keep it as a
 * String.
 */
package com.galdaza.live.bean;

public class GangUpUserStatusBean {

    private int status;
    private int user_type;
    private int team_id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }
}
