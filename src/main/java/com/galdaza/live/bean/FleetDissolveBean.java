/*
 * Holds an id and player as Strings with team_id as an int; ExitFleetBean and JoinFleetBean keep
 * team_id as a String, so matching them against this one needs a conversion.
 */
package com.galdaza.live.bean;

public class FleetDissolveBean {

    private String id;
    private int team_id;
    private String player;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }
}
