/*
 * Bundles a price String with int type and number values; the only constructor takes all three, so
 * every instance starts fully set, and each setter can change its value later without touching the
 * others.
 */
package com.galdaza.live.bean;

public class CrystalBallPriceBean {

    private String price;
    private int type;
    private int number;

    public CrystalBallPriceBean(String price, int type, int number) {
        this.price = price;
        this.type = type;
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
