/*
 * Describes one first-charge offer: an id, a title, a price, a coin amount, and a list of
 * ChildNodeBean entries for the gifts that come with it. fastjson fills the outer bean and builds
 * each entry of the list through the nested static class.
 */
package com.galdaza.common.bean;

import java.util.List;

/**
 * A first-charge package: its price and the gifts (list) that come with it.
 */
public class FirstRechargeBean {

    private String id;
    private String title;
    /**
     * Stored as text, so it must be parsed before any arithmetic; something like "6.00" keeps its
     * formatting for display.
     */
    private String money;
    private String coin;
    /**
     * Null when the key is missing; each element becomes a ChildNodeBean because of the generic
     * type.
     */
    private List<ChildNodeBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public List<ChildNodeBean> getList() {
        return list;
    }

    public void setList(List<ChildNodeBean> list) {
        this.list = list;
    }


    /**
     * Static so that fastjson can create it without an outer FirstRechargeBean instance.
     */
    public static class ChildNodeBean {

        private String gift_name;
        private String picture;
        /**
         * Text, displayed together with unit_name; parse it before using it as a number.
         */
        private String number;
        private String unit_name;

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

    }
}
