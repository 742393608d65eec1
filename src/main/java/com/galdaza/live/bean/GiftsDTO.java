/*
 * Gson-mapped gift definition: id, name, icon, coin price, animation file with time and type, a
 * second animation file and time, scales, a count and a crit number. Annotated fields bind to the
 * snake_case keys named in @SerializedName. counts_pic and isShowGift have no annotation, so they
 * bind by their Java field names.
 */
package com.galdaza.live.bean;

import com.google.gson.annotations.SerializedName;

public class GiftsDTO {

    @SerializedName("gift_id")
    private String giftId;
    @SerializedName("gift_name")
    private String giftName;
    @SerializedName("gift_icon")
    private String giftIcon;
    @SerializedName("gift_needcoin")
    private String giftNeedcoin;
    @SerializedName("gift_swftype")
    private String giftSwftype;
    @SerializedName("gift_swf")
    private String giftSwf;
    @SerializedName("gift_swftime")
    private String giftSwftime;
    @SerializedName("pcswf")
    private String pcswf;
    @SerializedName("pcswftime")
    private String pcswftime;
    @SerializedName("scales")
    private String scales;
    /**
     * Integer, not int, so a missing key leaves null. Auto-unboxing it into an int, as in int n =
     * getCounts(), then throws NullPointerException.
     */
    @SerializedName("counts")
    private Integer counts;

    /**
     * No annotation, so Gson matches only a JSON key spelled exactly counts_pic.
     */
    private String counts_pic;

    /**
     * Boxed like counts, so it is null when the key is absent.
     */
    @SerializedName("crit_number")
    private Integer crit_number;

    /**
     * Starts true. Gson runs this initializer through the implicit no-arg constructor, so a
     * payload without isShowGift keeps true, but setShowGift(null) makes the getter return null.
     */
    private Boolean isShowGift =true;

    public Integer getCrit_number() {
        return crit_number;
    }

    public void setCrit_number(Integer crit_number) {
        this.crit_number = crit_number;
    }


    /**
     * The accessor names drop the field's is prefix, and this pair is the only way to reach the
     * field from outside.
     */
    public Boolean getShowGift() {
        return isShowGift;
    }

    public void setShowGift(Boolean showGift) {
        isShowGift = showGift;
    }

    public String getCounts_pic() {
        return counts_pic;
    }

    public void setCounts_pic(String counts_pic) {
        this.counts_pic = counts_pic;
    }

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNeedcoin() {
        return giftNeedcoin;
    }

    public void setGiftNeedcoin(String giftNeedcoin) {
        this.giftNeedcoin = giftNeedcoin;
    }

    public String getGiftSwf() {
        return giftSwf;
    }

    public void setGiftSwf(String giftSwf) {
        this.giftSwf = giftSwf;
    }

    public String getGiftSwftime() {
        return giftSwftime;
    }

    public void setGiftSwftime(String giftSwftime) {
        this.giftSwftime = giftSwftime;
    }

    public String getGiftSwftype() {
        return giftSwftype;
    }

    public void setGiftSwftype(String giftSwftype) {
        this.giftSwftype = giftSwftype;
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

    public String getScales() {
        return scales;
    }

    public void setScales(String scales) {
        this.scales = scales;
    }


}
