/*
 * Holds one gift entry with its grid size, box kind and critical-hit flag alongside gift identity,
 * price, media and probability values, exposed through getters and setters that do no conversion
 * or validation. Implementing Serializable lets instances go through Java object serialization;
 * every field is an int or a String, both of which are serializable.
 */
package com.galdaza.live.bean;

import java.io.Serializable;

public class OpenBoxGiftDetialBean implements Serializable {

    private int ceil_num;//几宫格
    private int ceil_smbx;//哈奇礼盒和幂奇宝盒
    /**
     * Stored as an int, so it reads 0 until set.
     */
    private int is_baoji; //是否暴击
    /**
     * coefficient, coin, probability, rate and votes are kept as Strings, so any calculation with
     * them needs parsing by the caller, who must handle null and non-numeric text.
     */
    private String coefficient;
    private String coin;
    /**
     * An int, unlike the string-valued amounts around it, so it defaults to 0.
     */
    private int counts;
    private String gift_icon;
    private String gift_id;
    private String gift_name;
    private String gift_needcoin;
    private String gift_swf;
    /**
     * Animation times are Strings here and in pcswftime as well, so they need parsing before use
     * as durations.
     */
    private String gift_swftime;
    private String gift_swftype;
    private String pcswf;
    private String pcswftime;
    private String probability;
    private String rate;
    private String votes;

    public int getCeil_num() {
        return ceil_num;
    }

    public void setCeil_num(int ceil_num) {
        this.ceil_num = ceil_num;
    }

    public int getCeil_smbx() {
        return ceil_smbx;
    }

    public void setCeil_smbx(int ceil_smbx) {
        this.ceil_smbx = ceil_smbx;
    }

    public int getIs_baoji() {
        return is_baoji;
    }

    public void setIs_baoji(int is_baoji) {
        this.is_baoji = is_baoji;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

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

    public String getGift_needcoin() {
        return gift_needcoin;
    }

    public void setGift_needcoin(String gift_needcoin) {
        this.gift_needcoin = gift_needcoin;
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

    public String getGift_swftype() {
        return gift_swftype;
    }

    public void setGift_swftype(String gift_swftype) {
        this.gift_swftype = gift_swftype;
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

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }
}
