/*
 * Pairs an SVGA player view with a string index and a boolean flag; it is plain mutable state with
 * no parceling, so it lives only in the process that creates it.
 */
package com.galdaza.common.bean;

import com.opensource.svgaplayer.SVGAImageView;

public class AnimViewBean {

    private SVGAImageView svgaImageView;
    private String index;
    private boolean isUse;

    public SVGAImageView getSvgaImageView() {
        return svgaImageView;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setSvgaImageView(SVGAImageView svgaImageView) {
        this.svgaImageView = svgaImageView;
    }

    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }
}
