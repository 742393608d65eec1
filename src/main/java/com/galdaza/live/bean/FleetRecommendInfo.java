/*
 * Holds a team_id String, an int max_number and a tag String; max_number reads 0 until set, and
 * team_id stays text as in ExitFleetBean and JoinFleetBean.
 */
package com.galdaza.live.bean;

public class FleetRecommendInfo {

    private String team_id;
    private int max_number;
    private String tag;

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public int getMax_number() {
        return max_number;
    }

    public void setMax_number(int max_number) {
        this.max_number = max_number;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
