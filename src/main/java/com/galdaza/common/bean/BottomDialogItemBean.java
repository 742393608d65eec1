package com.galdaza.common.bean;

/**
 * One choice of a bottom dialog; type is the action code.
 */
public class BottomDialogItemBean {

    private String name;
    private int type;
    private String uid;
    private int userType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public BottomDialogItemBean() {
    }

    public BottomDialogItemBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

}
