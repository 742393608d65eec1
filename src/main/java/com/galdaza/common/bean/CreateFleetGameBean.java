/*
 * Carries the fields of one game fleet announced over the socket: the creator's profile, the game
 * name, the entry cost, the member limit and the game state. Plain getters and setters let
 * fastjson match snake_case keys directly.
 */
package com.galdaza.common.bean;

/**
 * A game fleet someone created in the hall (socket message).
 */
public class CreateFleetGameBean {

    /**
     * A String id, unlike the int id of CreateFleetBean.
     */
    private String id;
    private String uid;
    private String user_nickname;
    private String avatar;
    private String level_icon;
    private String sex;
    private String title;
    private String game_name;
    /**
     * An int cost that defaults to 0 when absent, so a missing value reads the same as a free
     * game.
     */
    private int game_miao_coin;
    /**
     * A String, so it has to be parsed before it can be compared with gameAddNumber.
     */
    private String max_number;
    /**
     * The camelCase name means fastjson expects the key "gameAddNumber" here, not a snake_case
     * one.
     */
    private int gameAddNumber;
    /**
     * An int code that is 0 when it is not set, so the meaning of 0 has to be checked wherever the
     * code is read.
     */
    private int gameState;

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

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public int getGame_miao_coin() {
        return game_miao_coin;
    }

    public void setGame_miao_coin(int game_miao_coin) {
        this.game_miao_coin = game_miao_coin;
    }

    public String getMax_number() {
        return max_number;
    }

    public void setMax_number(String max_number) {
        this.max_number = max_number;
    }

    public int getGameAddNumber() {
        return gameAddNumber;
    }

    public void setGameAddNumber(int gameAddNumber) {
        this.gameAddNumber = gameAddNumber;
    }

    public int getGameState() {
        return gameState;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

}
