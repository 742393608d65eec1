/*
 * Holds the user object and carries it between screens. fastjson fills the fields, and @JSONField
 * pairs rename user_nickname, avatar_thumb, follows and fans; other keys match their property
 * names. Parcelable goes through the same JSON, so writeToParcel and CREATOR round-trip exactly
 * the properties fastjson handles. Two beans count as the same user when their id Strings are
 * equal, whatever their other fields hold, so collections can match a fresh copy against an older
 * one.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户信息 (the server's user object, read by fastjson).
 */
public class UserBean implements Parcelable {

    private String id;
    private String userNiceName;
    private String avatar;
    private String avatarThumb;
    /**
     * sex, level, user_auth, user_type, userRoleType and status are ints, so an absent key reads
     * as 0; nothing in this class interprets their values.
     */
    private int sex;
    private String age;
    private String signature;
    /**
     * coin and votes are kept as Strings, so callers must parse them before doing any sums.
     */
    private String coin;
    private String votes;
    private int level;
    private String level_picture;
    /**
     * A nested object parsed into MidBean and carried inside the same JSON when the bean is
     * parcelled.
     */
    private MidBean mid;
    private int user_auth;
    private int user_type;
    private int userRoleType;
    private int status;
    /**
     * followNum and fansNum come from "follows" and "fans"; the other counters keep their own key
     * names.
     */
    private int followNum;
    private int fansNum;
    private int visitNums;
    private int viewNums;
    private int newNums;
    private int authNum;
    private String cash_number_desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JSONField(name = "user_nickname")
    public String getUserNiceName() {
        return userNiceName;
    }

    @JSONField(name = "user_nickname")
    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @JSONField(name = "avatar_thumb")
    public String getAvatarThumb() {
        return avatarThumb;
    }

    @JSONField(name = "avatar_thumb")
    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevel_picture() {
        return level_picture;
    }

    public void setLevel_picture(String level_picture) {
        this.level_picture = level_picture;
    }

    public MidBean getMid() {
        return mid;
    }

    public void setMid(MidBean mid) {
        this.mid = mid;
    }

    public int getUser_auth() {
        return user_auth;
    }

    public void setUser_auth(int user_auth) {
        this.user_auth = user_auth;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getUserRoleType() {
        return userRoleType;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @JSONField(name = "follows")
    public int getFollowNum() {
        return followNum;
    }

    @JSONField(name = "follows")
    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    @JSONField(name = "fans")
    public int getFansNum() {
        return fansNum;
    }

    @JSONField(name = "fans")
    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getVisitNums() {
        return visitNums;
    }

    public void setVisitNums(int visitNums) {
        this.visitNums = visitNums;
    }

    public int getViewNums() {
        return viewNums;
    }

    public void setViewNums(int viewNums) {
        this.viewNums = viewNums;
    }

    public int getNewNums() {
        return newNums;
    }

    public void setNewNums(int newNums) {
        this.newNums = newNums;
    }

    public int getAuthNum() {
        return authNum;
    }

    public void setAuthNum(int authNum) {
        this.authNum = authNum;
    }

    public String getCash_number_desc() {
        return cash_number_desc;
    }

    public void setCash_number_desc(String cash_number_desc) {
        this.cash_number_desc = cash_number_desc;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only id. Two beans with equal non-null ids are equal even if every other field
        // differs, and a bean whose id is null equals no bean, itself included.
        return o instanceof UserBean && id != null && id.equals(((UserBean) o).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes, and a null id hashes to 0. For example,
        // two copies of user "42" land in one HashMap slot.
        return id == null ? 0 : id.hashCode();
    }

    /** Travels in intents as its JSON. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole bean as one JSON String, nested mid included; a field fastjson skips
        // does not cross the Parcel.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            // Parses the String back; the shared @JSONField names keep the keys in step between
            // writing and reading.
            return JSON.parseObject(source.readString(), UserBean.class);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
