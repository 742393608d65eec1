/*
 * Extends AbsGangUpFleetBean with a game's name, icon and game_miao_coin as Strings and an int
 * status.
 */
package com.galdaza.live.bean;

public class GangUpFleetBeanGame extends AbsGangUpFleetBean {

    private String game_name;
    private String game_icon;
    /**
     * game_miao_coin stays text, so sums or comparisons need parsing.
     */
    private String game_miao_coin;
    /**
     * status reads 0 until set, so an unset status matches an explicit 0.
     */
    private int status;

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public String getGame_miao_coin() {
        return game_miao_coin;
    }

    public void setGame_miao_coin(String game_miao_coin) {
        this.game_miao_coin = game_miao_coin;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
