/*
 * Holds progress data: an int percent, a long endTime, and number and max as Strings.
 */
package com.galdaza.live.bean;

public class SevenMomentBean {

    private int percent;
    private long endTime;
    /**
     * number and max are text, so they must be parsed before any comparison. A text comparison
     * would put "10" before "9".
     */
    private String number;
    private String max;

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
