/*
 * Holds the app-wide settings the server returns, read and written through fastjson with
 * snake_case keys mapped onto camelCase properties.
 */
package com.galdaza.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * App configuration from the server (App.Home.getConfig).
 */
public class ConfigBean {

    private String coinName;
    private String votesName;
    /**
     * Comes as a JSON array, so it stays null if the key is missing and is empty if the server
     * sends [].
     */
    private String[] loginType;
    private String isShelves;

    /**
     * The getter and the setter carry the same key, so parsing and writing back both use
     * name_coin.
     */
    @JSONField(name = "name_coin")
    public String getCoinName() {
        return coinName;
    }

    @JSONField(name = "name_coin")
    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    @JSONField(name = "name_votes")
    public String getVotesName() {
        return votesName;
    }

    @JSONField(name = "name_votes")
    public void setVotesName(String votesName) {
        this.votesName = votesName;
    }

    @JSONField(name = "login_type")
    public String[] getLoginType() {
        return loginType;
    }

    @JSONField(name = "login_type")
    public void setLoginType(String[] loginType) {
        this.loginType = loginType;
    }

    @JSONField(name = "is_shelves")
    public String getIsShelves() {
        return isShelves;
    }

    @JSONField(name = "is_shelves")
    public void setIsShelves(String isShelves) {
        this.isShelves = isShelves;
    }

}
