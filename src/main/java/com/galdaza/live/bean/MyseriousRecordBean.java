/*
 * Mutable record of one entry: gift name, icon and count, a box count, a coin amount, a time
 * added, a name and a tc_id. All eight fields are Strings behind plain getters and setters, and
 * none is parsed or checked.
 */
package com.galdaza.live.bean;

public class MyseriousRecordBean {

    private String gift_name;
    private String gift_icon;
    /**
     * gift_number and box_number are separate counts, both held as text. Parse each before
     * arithmetic; for example, "3" becomes 3 through Integer.parseInt.
     */
    private String gift_number;
    private String box_number;
    private String needcoin;
    private String addtime;
    private String name;
    private String tc_id;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getBox_number() {
        return box_number;
    }

    public void setBox_number(String box_number) {
        this.box_number = box_number;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_number() {
        return gift_number;
    }

    public void setGift_number(String gift_number) {
        this.gift_number = gift_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(String needcoin) {
        this.needcoin = needcoin;
    }

    public String getTc_id() {
        return tc_id;
    }

    public void setTc_id(String tc_id) {
        this.tc_id = tc_id;
    }
}
