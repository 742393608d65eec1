package com.galdaza.live.bean;

public class GiftUser {

    private String uid;
    private String avator;
    private String maiXu;
    private boolean check;
    private int itemType;
    private int selectBackGround;
    private int normalBackGround;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getMaiXu() {
        return maiXu;
    }

    public void setMaiXu(String maiXu) {
        this.maiXu = maiXu;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSelectBackGround() {
        return selectBackGround;
    }

    public void setSelectBackGround(int selectBackGround) {
        this.selectBackGround = selectBackGround;
    }

    public int getNormalBackGround() {
        return normalBackGround;
    }

    public void setNormalBackGround(int normalBackGround) {
        this.normalBackGround = normalBackGround;
    }
}
