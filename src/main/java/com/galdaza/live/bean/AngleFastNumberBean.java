/*
 * Pairs a number with a checked flag for a selectable entry. The one-argument constructor leaves
 * checked false.
 */
package com.galdaza.live.bean;

public class AngleFastNumberBean {

    private boolean checked;
    /**
     * This is a boxed Integer, so number can be null, and unboxing a null number throws.
     */
    private Integer number;

    public AngleFastNumberBean(Integer number) {
        this.number = number;
    }
    
    public AngleFastNumberBean(boolean checked, Integer number) {
        this.checked = checked;
        this.number = number;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
