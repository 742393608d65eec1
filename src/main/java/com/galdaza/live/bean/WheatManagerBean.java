/*
 * Holds one entry for a mic list: uid, name, avatar, age and sex as Strings, plus micPosition,
 * micState and userType as ints.
 */
package com.galdaza.live.bean;

public class WheatManagerBean {

    private String uid;
    private String name;
    private String avatar;
    /**
     * Age is kept as text, so any numeric use needs a parse that fails on null or non-digit
     * values.
     */
    private String age;
    private String sex;
    /**
     * micPosition, micState and userType are primitives defaulting to 0. A 0 position therefore
     * cannot be told apart from one that was never set.
     */
    private int micPosition;
    private int micState;
    private int userType;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public int getMicState() {
        return micState;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
