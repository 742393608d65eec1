/*
 * Wraps one authenticated SkillBean; skill stays null until set, so a reader must check it before
 * use.
 */
package com.galdaza.main.bean;

import com.galdaza.common.bean.SkillBean;

/**
 * 已认证的技能
 */
public class MySkillBean {

    private SkillBean skill;

    public SkillBean getSkill() {
        return skill;
    }

    public void setSkill(SkillBean skill) {
        this.skill = skill;
    }
}
