/*
 * Holds a title, an int code and a Boolean state, all set together by the single constructor.
 */
package com.galdaza.main.bean;

public class PermissionBean {
    private String perTitle;

    public String getPerTitle() {
        return perTitle;
    }

    public void setPerTitle(String perTitle) {
        this.perTitle = perTitle;
    }

    public int getPerCode() {
        return perCode;
    }

    public void setPerCode(int perCode) {
        this.perCode = perCode;
    }

    public Boolean getPerState() {
        return perState;
    }

    public void setPerState(Boolean perState) {
        this.perState = perState;
    }

    private int perCode;
    /**
     * The constructor always replaces the false initializer, and a null passed to it is kept,
     * which throws NullPointerException if unboxed.
     */
    private Boolean perState = false;

    public PermissionBean(String perTitle, int perCode, Boolean perState) {
        this.perTitle = perTitle;
        this.perCode = perCode;
        this.perState = perState;
    }
}
