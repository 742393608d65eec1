/*
 * Mutable record of a pair with a left and a right side, each having uid, name, avatar and avatar
 * thumbnail, plus one id for the pair. All nine fields are Strings with bare getters and setters.
 * Nothing enforces that both sides are filled or that the two uids differ.
 */
package com.galdaza.live.bean;

public class LoveShowBean {

    /**
     * The right-side fields are declared first, but the accessors for each side work
     * independently, so a caller can fill them in any order.
     */
    private String right_uid;
    private String left_uid;
    private String id;
    private String left_name;
    private String left_avatar;
    /**
     * The full-size avatar and the thumbnail are separate strings, and setting one does not set
     * the other.
     */
    private String left_avatar_thumb;
    private String right_name;
    private String right_avatar;
    private String right_avatar_thumb;

    public String getRight_uid() {
        return right_uid;
    }

    public void setRight_uid(String right_uid) {
        this.right_uid = right_uid;
    }

    public String getLeft_uid() {
        return left_uid;
    }

    public void setLeft_uid(String left_uid) {
        this.left_uid = left_uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeft_name() {
        return left_name;
    }

    public void setLeft_name(String left_name) {
        this.left_name = left_name;
    }

    public String getLeft_avatar() {
        return left_avatar;
    }

    public void setLeft_avatar(String left_avatar) {
        this.left_avatar = left_avatar;
    }

    public String getLeft_avatar_thumb() {
        return left_avatar_thumb;
    }

    public void setLeft_avatar_thumb(String left_avatar_thumb) {
        this.left_avatar_thumb = left_avatar_thumb;
    }

    public String getRight_name() {
        return right_name;
    }

    public void setRight_name(String right_name) {
        this.right_name = right_name;
    }

    public String getRight_avatar() {
        return right_avatar;
    }

    public void setRight_avatar(String right_avatar) {
        this.right_avatar = right_avatar;
    }

    public String getRight_avatar_thumb() {
        return right_avatar_thumb;
    }

    public void setRight_avatar_thumb(String right_avatar_thumb) {
        this.right_avatar_thumb = right_avatar_thumb;
    }
}
