/*
 * Mutable record of one crystal entry: time added, crystal name, gift id, icon and name, a count,
 * a target user's name and uid, and a myself flag. All fields are Strings except myself, each with
 * a bare getter and setter.
 */
package com.galdaza.live.bean;

public class CrystalRecordBean {

    private String addtime;
    private String crystal_name;
    private String gift_id;
    private String gifticon;
    private String giftname;
    /**
     * Primitive boolean, so it reads false until setMyself(true) is called. There is no null state
     * to tell "not mine" apart from "unknown".
     */
    private boolean myself;
    /**
     * The count is kept as text, so parse it before doing arithmetic.
     */
    private String number;
    private String to_name;
    private String to_uid;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getCrystal_name() {
        return crystal_name;
    }

    public void setCrystal_name(String crystal_name) {
        this.crystal_name = crystal_name;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGifticon() {
        return gifticon;
    }

    public void setGifticon(String gifticon) {
        this.gifticon = gifticon;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public boolean isMyself() {
        return myself;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
