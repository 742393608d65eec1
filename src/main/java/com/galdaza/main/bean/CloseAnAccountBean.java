/*
 * Holds one condition for closing an account: a title, a description text and an int status, with
 * plain getters and setters and no validation.
 */
package com.galdaza.main.bean;

/**
 * 注销帐号的条件
 */
public class CloseAnAccountBean {

    private String title;
    private String des;
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
