/*
 * Holds one visitor entry: the visitor's uid, avatar, nickname, sex, age and the time of the
 * visit, all unparsed strings behind plain getters and setters.
 */
package com.galdaza.main.bean;

/**
 * 访客
 */
public class VisitBean {

    private String uid;
    private String avatar;
    private String user_nickname;
    private String sex;
    /**
     * age arrives as a String, so comparing or filtering by age needs a parse and a fallback for
     * null or non-numeric text.
     */
    private String age;
    private String addtime;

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

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
