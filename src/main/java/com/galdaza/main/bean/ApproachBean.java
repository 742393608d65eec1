/*
 * Carries every PendentBean field plus a swf string for the effect animation.
 */
package com.galdaza.main.bean;

/**
 * 进场特效：挂件的字段，另有特效动画 swf
 */
public class ApproachBean extends PendentBean {

    private String swf;

    public String getSwf() {
        return swf;
    }

    public void setSwf(String swf) {
        this.swf = swf;
    }
}
