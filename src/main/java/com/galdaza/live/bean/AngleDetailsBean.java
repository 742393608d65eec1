/*
 * Plain holder for one round's rod and fish details: an icon and a name for each, plus a round id
 * and round time, all Strings with only getters and setters.
 */
package com.galdaza.live.bean;

public class AngleDetailsBean {
    private String rod_fish_icon;
    private String rod_fish_name;
    private String rod_icon;
    private String rod_name;
    /**
     * round_id and round_time are Strings, so comparing or ordering rounds needs a parse first;
     * both stay null until set.
     */
    private String round_id;
    private String round_time;

    public String getRod_fish_icon() {
        return rod_fish_icon;
    }

    public void setRod_fish_icon(String rod_fish_icon) {
        this.rod_fish_icon = rod_fish_icon;
    }

    public String getRod_fish_name() {
        return rod_fish_name;
    }

    public void setRod_fish_name(String rod_fish_name) {
        this.rod_fish_name = rod_fish_name;
    }

    public String getRod_icon() {
        return rod_icon;
    }

    public void setRod_icon(String rod_icon) {
        this.rod_icon = rod_icon;
    }

    public String getRod_name() {
        return rod_name;
    }

    public void setRod_name(String rod_name) {
        this.rod_name = rod_name;
    }

    public String getRound_id() {
        return round_id;
    }

    public void setRound_id(String round_id) {
        this.round_id = round_id;
    }

    public String getRound_time() {
        return round_time;
    }

    public void setRound_time(String round_time) {
        this.round_time = round_time;
    }
}
