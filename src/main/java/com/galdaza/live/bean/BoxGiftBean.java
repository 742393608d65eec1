/*
 * Plain mutable record of one gift entry: id, name, icon, coin price, animation file with its time
 * and type, a description and a rate. All nine fields are Strings with bare getters and setters,
 * so numeric-looking values such as gift_needcoin and rate arrive and leave unparsed.
 */
package com.galdaza.live.bean;

public class BoxGiftBean {

    private String coin_description;
    private String gift_icon;
    private String gift_id;
    private String gift_name;
    /**
     * The price is kept as text, so a caller needing a number must parse it. For example,
     * Integer.parseInt("100") gives 100, while a null value makes parseInt throw
     * NumberFormatException.
     */
    private String gift_needcoin;
    private String gift_swf;
    private String gift_swftime;
    private String gift_swftype;
    /**
     * The same holds for rate: no range or format is checked here.
     */
    private String rate;


    public String getCoin_description() {
        return coin_description;
    }

    public void setCoin_description(String coin_description) {
        this.coin_description = coin_description;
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

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
