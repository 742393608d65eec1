/*
 * Plain holder pairing a banner image URL with the link it stands for.
 */
package com.galdaza.main.bean;

/**
 * 首页轮播图
 */
public class BannerBean {

    private String imageUrl;
    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
