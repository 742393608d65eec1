/*
 * Holds two values, ceil_num and count, as strings; nothing here parses or validates them, so any
 * text, or null, is stored as given.
 */
package com.galdaza.live.event;

/**
 * 我的连抽次数数量
 */
public class MySeriousNumEvent {
    private String ceil_num;
    private String count;

    public String getCeil_num() {
        return ceil_num;
    }

    public void setCeil_num(String ceil_num) {
        this.ceil_num = ceil_num;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
