/*
 * Holds a single int percent, which defaults to 0 when never set.
 */
package com.galdaza.live.bean;

public class SevenSheavesBean {

    private int percent;

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
