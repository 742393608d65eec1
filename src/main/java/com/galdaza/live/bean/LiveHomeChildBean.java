/*
 * Holds one home entry, with text fields for id, title, thumb, feature, heat and template, plus a
 * list of ListBean people. ListBean adds nothing to LiveNewHomeIndexBean.RecommendListBean, so
 * each person carries the same uid, avatar and more flag, and code that handles recommend entries
 * can handle these too.
 */
package com.galdaza.live.bean;

import java.util.List;

public class LiveHomeChildBean {

    private String id;
    private String title;
    private String thumb;
    private String feature;
    private String heat;
    private String template;
    /**
     * Null until set. Callers that loop over it need a null check.
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** 麦上的人：与首页推荐的 RecommendListBean 相同 */
    public static class ListBean extends LiveNewHomeIndexBean.RecommendListBean {
    }
}
