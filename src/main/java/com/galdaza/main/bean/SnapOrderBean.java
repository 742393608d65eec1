/*
 * Holds one order open for grabbing: its id, the SkillBean it is for, an appointment time,
 * totalUnit and count as strings, and an int status.
 */
package com.galdaza.main.bean;

import com.galdaza.common.bean.SkillBean;

/**
 * 抢单
 */
public class SnapOrderBean {

    private String id;
    /**
     * skillBean stays null until set, so a reader must check it before calling into it.
     */
    private SkillBean skillBean;
    private String appointmentTime;
    private String totalUnit;
    /**
     * status is a plain int and no values are named for it here; it reads 0 until set.
     */
    private int status;
    private String count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SkillBean getSkillBean() {
        return skillBean;
    }

    public void setSkillBean(SkillBean skillBean) {
        this.skillBean = skillBean;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getTotalUnit() {
        return totalUnit;
    }

    public void setTotalUnit(String totalUnit) {
        this.totalUnit = totalUnit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
