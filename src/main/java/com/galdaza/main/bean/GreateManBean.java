/*
 * Pairs one user's UserBean profile with one SkillBean authentication record; both stay null until
 * set and are read through plain getters and setters.
 */
package com.galdaza.main.bean;

import com.galdaza.common.bean.SkillBean;
import com.galdaza.common.bean.UserBean;

/**
 * 大神
 */
public class GreateManBean {

    private UserBean userinfo;
    private SkillBean authinfo;

    public UserBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserBean userinfo) {
        this.userinfo = userinfo;
    }

    public SkillBean getAuthinfo() {
        return authinfo;
    }

    public void setAuthinfo(SkillBean authinfo) {
        this.authinfo = authinfo;
    }
}
