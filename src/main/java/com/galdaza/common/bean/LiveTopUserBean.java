/*
 * Groups the top-ranked user entries shown above the host avatar, one each for strength, charm and
 * love.
 */
package com.galdaza.common.bean;

/**
 * 主播头像顶部魅力值最高用户
 */
public class LiveTopUserBean {
    /**
     * Has the same Charm type as the charm field, so both entries share one structure.
     */
    private Charm strength;
    private Charm charm;
    private Love love;

    public Charm getStrength() {
        return strength;
    }

    public void setStrength(Charm strength) {
        this.strength = strength;
    }

    public Charm getCharm() {
        return charm;
    }

    public void setCharm(Charm charm) {
        this.charm = charm;
    }

    public Love getLove() {
        return love;
    }

    public void setLove(Love love) {
        this.love = love;
    }
}
