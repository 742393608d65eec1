/*
 * Holds one amount as a String, which is null until setMoneyCount is called.
 */
package com.galdaza.common.event;

public class MiaoMoneyChangeEvent {
    public String getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    private String moneyCount;
}
