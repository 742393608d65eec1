/*
 * Pairs a player uid with the coin amount that player won in a game report.
 */
package com.galdaza.common.bean;

/**
 * A player's winnings in a game report.
 */
public class GameReportUserBean {

    private String uid;
    /**
     * The coin amount is kept as a String and must be parsed before it is used in arithmetic.
     */
    private String miao_coin;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMiao_coin() {
        return miao_coin;
    }

    public void setMiao_coin(String miao_coin) {
        this.miao_coin = miao_coin;
    }

}
