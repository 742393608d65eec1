/*
 * Holds one billboard row: uid, avatar, nickname and two total strings. It has only plain getters
 * and setters.
 */
package com.galdaza.live.bean;

public class RoomBillBoardBean {

    private String uid;
    private String avatar;
    private String user_nickname;
    /**
     * totals and totalsCeil are separate strings. No code here derives one from the other or keeps
     * them consistent.
     */
    private String totals;
    private String totalsCeil;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getTotals() {
        return totals;
    }

    public void setTotals(String totals) {
        this.totals = totals;
    }

    public String getTotalsCeil() {
        return totalsCeil;
    }

    public void setTotalsCeil(String totalsCeil) {
        this.totalsCeil = totalsCeil;
    }
}
