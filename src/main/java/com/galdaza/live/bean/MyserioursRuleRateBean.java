/*
 * Mutable description of one named entry: name, coin, thumbs, grade and tc_id strings, plus a list
 * of GiftListBean items, each giving a gift with its price, animation data, rate, coefficient and
 * probability. Every value is held as text with no parsing or checks, so any numeric use, such as
 * comparing probabilities or summing rates, is left to the caller. The same tc_id field name
 * appears in MyseriousRecordBean.
 */
package com.galdaza.live.bean;

import java.util.List;

public class MyserioursRuleRateBean {

    private String name;
    /**
     * coin and grade are Strings too, so parse them before comparing: string order puts "10"
     * before "9".
     */
    private String coin;
    private String thumbs;
    private String grade;
    private String tc_id;
    /**
     * Null until setGift is called. The list is stored and returned by reference, so changes made
     * through getGift show in this bean.
     */
    private List<GiftListBean> gift;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getTc_id() {
        return tc_id;
    }

    public void setTc_id(String tc_id) {
        this.tc_id = tc_id;
    }

    public List<GiftListBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftListBean> gift) {
        this.gift = gift;
    }

    /**
     * Static nested entry type; instances exist without an outer bean.
     */
    public static class GiftListBean {

        private String gift_id;
        private String gift_name;
        private String gift_icon;
        private String gift_needcoin;
        /**
         * rate, coefficient and probability are each free text. For example,
         * Double.parseDouble("0.25") yields 0.25, while a null value makes parseDouble throw
         * NullPointerException.
         */
        private String rate;
        private String gift_swftype;
        private String gift_swf;
        private String gift_swftime;
        private String coefficient;
        private String pcswf;
        private String pcswftime;
        private String probability;

        public String getGift_id() {
            return gift_id;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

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

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getGift_swftype() {
            return gift_swftype;
        }

        public void setGift_swftype(String gift_swftype) {
            this.gift_swftype = gift_swftype;
        }

        public String getGift_swf() {
            return gift_swf;
        }

        public void setGift_swf(String gift_swf) {
            this.gift_swf = gift_swf;
        }

        public String getGift_swftime() {
            return gift_swftime;
        }

        public void setGift_swftime(String gift_swftime) {
            this.gift_swftime = gift_swftime;
        }

        public String getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(String coefficient) {
            this.coefficient = coefficient;
        }

        public String getPcswf() {
            return pcswf;
        }

        public void setPcswf(String pcswf) {
            this.pcswf = pcswf;
        }

        public String getPcswftime() {
            return pcswftime;
        }

        public void setPcswftime(String pcswftime) {
            this.pcswftime = pcswftime;
        }

        public String getProbability() {
            return probability;
        }

        public void setProbability(String probability) {
            this.probability = probability;
        }

        /**
         * Prints only gift_name and rate, for example GiftListBean{gift_name='A', rate='0.25'};
         * all other fields are left out of logs.
         */
        @Override
        public String toString() {
            return "GiftListBean{" +
                    "gift_name='" + gift_name + '\'' +
                    ", rate='" + rate + '\'' +
                    '}';
        }
    }
}
