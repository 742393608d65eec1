/*
 * Carries one user's details together with a mic position as plain get/set fields; nothing is
 * checked or derived, so every value reads back exactly as last set, with null for unset Strings
 * and 0 for unset ints.
 */
package com.galdaza.live.bean;

public class ApplyWheatBean {

    private String uid;
    private String name;
    private String avatar;
    private int micPosition;
    /**
     * The age is kept as a String while sex and userType are ints, so any numeric comparison on
     * age needs parsing first.
     */
    private String age;
    private int sex;
    private int userType;
    /**
     * levelUrl is stored as given; nothing here checks its form.
     */
    private String levelUrl;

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

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }
}
