/*
 * A plain holder, not parcelable, pairing a luxury-gift flag with a parsed SVGA animation entity
 * and a numeric swftime value.
 */
package com.galdaza.common.bean;

import com.opensource.svgaplayer.SVGAVideoEntity;

public class GiftTypeBean {

    /**
     * isBigGift : false  是否豪华礼物
     */

    private boolean isBigGift;
    /**
     * Keeps the already parsed SVGA entity, so a player can be given it without loading the file
     * again.
     */
    private SVGAVideoEntity svgaVideoEntity;
    private double swftime;

    public double getSwftime() {
        return swftime;
    }

    public void setSwftime(double swftime) {
        this.swftime = swftime;
    }

    public SVGAVideoEntity getSvgaVideoEntity() {
        return svgaVideoEntity;
    }

    public void setSvgaVideoEntity(SVGAVideoEntity svgaVideoEntity) {
        this.svgaVideoEntity = svgaVideoEntity;
    }

    public boolean isBigGift() {
        return isBigGift;
    }

    public void setBigGift(boolean bigGift) {
        isBigGift = bigGift;
    }

}
