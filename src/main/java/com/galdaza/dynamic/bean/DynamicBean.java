/*
 * Holds one feed post as a plain bean with a getter and setter for each field, and is the element
 * class DynamicHttpUtil hands to MainHttpUtil.postList when it fetches feed pages. Fields are
 * stored exactly as set: there are no defaults beyond Java's, so lists and strings stay null and
 * ints stay 0 until filled. Accessor names keep the underscores of their fields, such as
 * getVideo_t and getUser_nickname.
 */
package com.galdaza.dynamic.bean;

import com.galdaza.common.bean.SkillBean;
import java.util.List;

/**
 * 动态
 */
public class DynamicBean {

    private String id;
    private String uid;
    private int type;
    /**
     * Image entries of the post as strings; null when unset.
     */
    private List<String> thumbs;
    private String video_t;
    private String content;
    private String user_nickname;
    private String avatar;
    /**
     * Skill record attached to the post, kept as the shared SkillBean type.
     */
    private SkillBean skillinfo;
    /**
     * Like count as an int.
     */
    private int likes;
    /**
     * Like flag as an int rather than a boolean; dynamicAddLike reports the same flag as 1 liked
     * and 0 not liked.
     */
    private int islike;
    /**
     * Kept as the string received, without parsing.
     */
    private String addtime;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public String getVideo_t() {
        return video_t;
    }

    public void setVideo_t(String video_t) {
        this.video_t = video_t;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public SkillBean getSkillinfo() {
        return skillinfo;
    }

    public void setSkillinfo(SkillBean skillinfo) {
        this.skillinfo = skillinfo;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
