/*
 * Pairs a user's uid, name and avatar with the list of namings they hold and a flag saying whether
 * an input dialog should open for them.
 */
package com.galdaza.common.bean;

import java.util.List;

/**
 * A user and the namings they hold.
 */
public class NamingUserBean {

    private String uid;
    private String name;
    /**
     * The field and accessors are spelled avater, so fastjson expects the key "avater".
     */
    private String avater;
    /**
     * Defaults to false, so the dialog opens only when a caller sets the flag.
     */
    private boolean showInputDialog;
    /**
     * The element type comes from fastjson's generic handling; the list is null when the key is
     * absent.
     */
    private List<NamingSocketBean> list;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public boolean isShowInputDialog() {
        return showInputDialog;
    }

    public void setShowInputDialog(boolean showInputDialog) {
        this.showInputDialog = showInputDialog;
    }

    public List<NamingSocketBean> getList() {
        return list;
    }

    public void setList(List<NamingSocketBean> list) {
        this.list = list;
    }

}
