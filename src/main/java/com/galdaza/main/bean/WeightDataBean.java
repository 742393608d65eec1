/*
 * Holds the target of a home-page quick-match entry: an int id, an int type, a template string and
 * a name, with plain accessors and no checks.
 */
package com.galdaza.main.bean;

/**
 * 首页速配入口的跳转目标
 */
public class WeightDataBean {

    private int id;
    /**
     * type defaults to 0 until set, and no values are defined for it here.
     */
    private int type;
    private String template;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
