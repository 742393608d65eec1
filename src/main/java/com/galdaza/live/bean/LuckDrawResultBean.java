/*
 * Holds one result: gift name, icon and needed coin as text, counts as text, user_get_coin as an
 * int, and a nullView flag. All are plain fields with accessors and no rules between them.
 */
package com.galdaza.live.bean;

public class LuckDrawResultBean {

    private String gift_name;
    private String gift_icon;
    private String gift_needcoin;
    private String counts;
    /**
     * The only int among the values, so it reads 0 when never set and needs no parsing, unlike
     * gift_needcoin and counts.
     */
    private int user_get_coin;
    /**
     * A flag stored beside the data. It defaults to false and no other field here sets or depends
     * on it.
     */
    private boolean nullView;

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public String getGift_needcoin() {
        return gift_needcoin;
    }

    public void setGift_needcoin(String gift_needcoin) {
        this.gift_needcoin = gift_needcoin;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public int getUser_get_coin() {
        return user_get_coin;
    }

    public void setUser_get_coin(int user_get_coin) {
        this.user_get_coin = user_get_coin;
    }

    public boolean isNullView() {
        return nullView;
    }

    public void setNullView(boolean nullView) {
        this.nullView = nullView;
    }
}
