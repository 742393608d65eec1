/*
 * Holds three String lists, zone, tag and grade, each null until set; getters return the stored
 * list itself and setters keep the caller's reference, so edits on either side are shared.
 */
package com.galdaza.live.bean;

import java.util.List;

public class CreateFleetListNormalBean {

    private List<String> zone;
    private List<String> tag;
    private List<String> grade;

    public List<String> getZone() {
        return zone;
    }

    public void setZone(List<String> zone) {
        this.zone = zone;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public List<String> getGrade() {
        return grade;
    }

    public void setGrade(List<String> grade) {
        this.grade = grade;
    }
}
