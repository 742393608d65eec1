/*
 * Holds an int position and three flags, gift, all and mCrystals, each with a getter and setter;
 * unset, position reads 0 and every flag reads false.
 */
package com.galdaza.live.event;

public class GiftNumberCanChoseEvent {

    private int position;
    private boolean gift;
    private boolean all;
    /**
     * This field's accessors keep the m prefix in their names: ismCrystals and setmCrystals.
     */
    private boolean mCrystals;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public boolean ismCrystals() {
        return mCrystals;
    }

    public void setmCrystals(boolean mCrystals) {
        this.mCrystals = mCrystals;
    }
}
