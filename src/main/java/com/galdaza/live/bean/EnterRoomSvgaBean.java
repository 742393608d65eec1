/*
 * Holds four Strings, a uid, a name, an avatar and an svga value, read and written directly with
 * no checks; each reads back null until set.
 */
package com.galdaza.live.bean;

public class EnterRoomSvgaBean {

    private String uid;
    private String name;
    private String avatar;
    private String svga;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }
}
