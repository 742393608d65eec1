/*
 * Holds three values, duration, nums and votes, each read and written through a plain getter and
 * setter. All three are kept as Strings, so any parsing into numbers or any formatting is left to
 * the code that reads them.
 */
package com.galdaza.live.bean;

public class LiveEndResultBean {

    private String duration;
    private String nums;
    private String votes;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }
}
