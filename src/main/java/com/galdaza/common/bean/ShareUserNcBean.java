/*
 * Describes one entry in the share panel. The same shape holds user fields (nickname, avatar, sex,
 * age) and farm fields (title, subtitle, image), and dataType is stored to tell the entry's kind.
 * The panel also keeps its selection state in the check flag.
 */
package com.galdaza.common.bean;

/**
 * A user or item in the share panel.
 */
public class ShareUserNcBean {

    private String id;
    /**
     * A second id next to id; the bean does not link the two.
     */
    private String pid;
    private String user_nickname;
    private String avatar_thumb;
    private String thumb;
    private String sex;
    /**
     * Age is text, so callers parse it if they need a number.
     */
    private String age;
    /**
     * The farm fields are null for entries that do not carry them.
     */
    private String farm_title;
    private String farm_sub_title;
    private String farm_img;
    /**
     * An int that defaults to 0 when it is not set, so 0 has to be read as a real kind.
     */
    private int dataType;
    /**
     * Selection state that starts as false; toggling it changes only this entry.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getFarm_title() {
        return farm_title;
    }

    public void setFarm_title(String farm_title) {
        this.farm_title = farm_title;
    }

    public String getFarm_sub_title() {
        return farm_sub_title;
    }

    public void setFarm_sub_title(String farm_sub_title) {
        this.farm_sub_title = farm_sub_title;
    }

    public String getFarm_img() {
        return farm_img;
    }

    public void setFarm_img(String farm_img) {
        this.farm_img = farm_img;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
