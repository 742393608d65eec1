/*
 * Holds a number string with a checked flag, both changeable after construction; there is no
 * no-argument constructor, so each instance starts with a number.
 */
package com.galdaza.live.bean;

public class AngleFastNumberBuyBaitBean {

    private boolean checked;
    private String number;

    /**
     * Leaves checked at its default false.
     */
    public AngleFastNumberBuyBaitBean(String number) {
        this.number = number;
    }
    
    public AngleFastNumberBuyBaitBean(boolean checked, String number) {
        this.checked = checked;
        this.number = number;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
