/*
 * Holds three ints, team_id, number and position, each with a plain getter and setter; a fresh
 * instance reads 0 for all of them, so a 0 cannot be told apart from an unset value.
 */
package com.galdaza.live.event;

public class RecommendFleetEvent {

    private int team_id;
    private int number;
    private int position;

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
