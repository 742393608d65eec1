/*
 * Holds one string, nums, set and read through its getter and setter.
 */
package com.galdaza.live.event;

public class ApplyNumEvent {

    private String nums;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
