/*
 * Pairs a price String with a checked flag that defaults to false; getChecked and isChecked both
 * read that one flag.
 */
package com.galdaza.live.bean;

public class GamePriceFleetBean {

    private String price;
    private boolean checked;

    public boolean getChecked() {
        return checked;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
