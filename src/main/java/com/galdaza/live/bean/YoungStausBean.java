/*
 * Holds six String fields: a status, a pass value, a thumbnail, and a post title, content and
 * excerpt. Each has a plain getter and setter.
 */
package com.galdaza.live.bean;

public class YoungStausBean {

    /**
     * Kept as a String, so callers compare text rather than numbers or booleans. Null stays null
     * until it is set.
     */
    private String youth_status;
    private String youth_pass;
    private String thumbnail;
    private String post_title;
    private String post_content;
    private String post_excerpt;

    public String getYouth_status() {
        return youth_status;
    }

    public void setYouth_status(String youth_status) {
        this.youth_status = youth_status;
    }

    public String getYouth_pass() {
        return youth_pass;
    }

    public void setYouth_pass(String youth_pass) {
        this.youth_pass = youth_pass;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getPost_content() {
        return post_content;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public void setPost_excerpt(String post_excerpt) {
        this.post_excerpt = post_excerpt;
    }
}
