/*
 * Single-method listener receiving an int box selection number, with no range check.
 */
package com.galdaza.live.callback;

public interface TreasureCopperCallBack {
    void openBoxCopper(int selectBoxNum);
}
