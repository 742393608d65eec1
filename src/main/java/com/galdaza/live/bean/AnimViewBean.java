/*
 * Pairs an SVGAImageView with an isUse flag that callers set to mark it in use or free; the
 * accessors only read and write the two fields.
 */
package com.galdaza.live.bean;

import com.opensource.svgaplayer.SVGAImageView;

public class AnimViewBean {
    private SVGAImageView mSvgalImageView;
    private boolean isUse;

    public SVGAImageView getSvgaImageView() {
        return mSvgalImageView;
    }

    public void setSvgaImageView(SVGAImageView mSvgalImageView) {
        this.mSvgalImageView = mSvgalImageView;
    }

    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }
}
