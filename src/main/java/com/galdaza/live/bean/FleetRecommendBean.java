/*
 * Holds an id, uid, avatar, user_nickname and micSvga as Strings plus a havePeople flag, all set
 * and read directly with nothing tying one field to another.
 */
package com.galdaza.live.bean;

public class FleetRecommendBean {

    private String id;
    private String uid;
    private String avatar;
    private String user_nickname;
    private String micSvga;
    /**
     * havePeople defaults to false and is not derived from uid; an entry with a uid still reads
     * false until setHavePeople(true) is called.
     */
    private boolean havePeople;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getMicSvga() {
        return micSvga;
    }

    public void setMicSvga(String micSvga) {
        this.micSvga = micSvga;
    }

    public boolean isHavePeople() {
        return havePeople;
    }

    public void setHavePeople(boolean havePeople) {
        this.havePeople = havePeople;
    }
}
