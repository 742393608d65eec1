/*
 * Extends AbsGangUpFleetBean with grade, zone, tag and status, all Strings set and read directly.
 */
package com.galdaza.live.bean;

public class GangUpFleetBean extends AbsGangUpFleetBean {

    private String grade;
    private String zone;
    private String tag;
    /**
     * status is a String here but an int in GangUpFleetBeanGame, so code handling both subclasses
     * cannot compare the field without converting.
     */
    private String status;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
