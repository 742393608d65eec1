/*
 * Plain holder for base info around bait and dress-up items: votes, coin and coin price, icons, a
 * dress-up item's name and id, an expiry value with its unit, payment descriptions, the user's
 * bait count, and three lists of payment method strings. No annotations are present, so a
 * reflection-based JSON mapper must match keys to these exact snake_case field names.
 */
package com.galdaza.live.bean;

import java.util.List;

public class AngleBaseInfoBean {
    /**
     * Numeric-looking values such as votes, coin and coin_price are kept as Strings, so any
     * arithmetic needs a parse that can fail on empty or malformed text.
     */
    private String votes;
    private String coin;
    private String coin_price;
    private String bait_icon;
    private String dress_up_icon;
    private String dress_up_name;
    private String dress_up_str_id;
    /**
     * Expiry is kept as two strings, a value and a unit, with no combined form or parsing here.
     */
    private String expiration_date;
    private String expiration_date_unit;
    private String pay_bait_description;
    private String pay_dress_up_description;
    /**
     * The only primitive field: it reads 0 when unset, whereas the String and List fields read
     * null.
     */
    private int user_bait;
    /**
     * Lists are stored and returned by reference with no copy or null guard, so callers must
     * handle null, and changes made through a getter alter this bean.
     */
    private List<String> pay_bait_method;
    private List<String> pay_dress_up_method;
    private List<String> pay_dress_up_free_method;

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public String getBait_icon() {
        return bait_icon;
    }

    public void setBait_icon(String bait_icon) {
        this.bait_icon = bait_icon;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin_price() {
        return coin_price;
    }

    public void setCoin_price(String coin_price) {
        this.coin_price = coin_price;
    }

    public String getDress_up_icon() {
        return dress_up_icon;
    }

    public void setDress_up_icon(String dress_up_icon) {
        this.dress_up_icon = dress_up_icon;
    }

    public String getDress_up_name() {
        return dress_up_name;
    }

    public void setDress_up_name(String dress_up_name) {
        this.dress_up_name = dress_up_name;
    }

    public String getDress_up_str_id() {
        return dress_up_str_id;
    }

    public void setDress_up_str_id(String dress_up_str_id) {
        this.dress_up_str_id = dress_up_str_id;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public String getExpiration_date_unit() {
        return expiration_date_unit;
    }

    public void setExpiration_date_unit(String expiration_date_unit) {
        this.expiration_date_unit = expiration_date_unit;
    }

    public String getPay_bait_description() {
        return pay_bait_description;
    }

    public void setPay_bait_description(String pay_bait_description) {
        this.pay_bait_description = pay_bait_description;
    }

    public String getPay_dress_up_description() {
        return pay_dress_up_description;
    }

    public void setPay_dress_up_description(String pay_dress_up_description) {
        this.pay_dress_up_description = pay_dress_up_description;
    }

    public int getUser_bait() {
        return user_bait;
    }

    public void setUser_bait(int user_bait) {
        this.user_bait = user_bait;
    }

    public List<String> getPay_bait_method() {
        return pay_bait_method;
    }

    public void setPay_bait_method(List<String> pay_bait_method) {
        this.pay_bait_method = pay_bait_method;
    }

    public List<String> getPay_dress_up_method() {
        return pay_dress_up_method;
    }

    public void setPay_dress_up_method(List<String> pay_dress_up_method) {
        this.pay_dress_up_method = pay_dress_up_method;
    }

    public List<String> getPay_dress_up_free_method() {
        return pay_dress_up_free_method;
    }

    public void setPay_dress_up_free_method(List<String> pay_dress_up_free_method) {
        this.pay_dress_up_free_method = pay_dress_up_free_method;
    }
}
