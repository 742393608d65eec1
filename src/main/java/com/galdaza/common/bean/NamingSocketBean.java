/*
 * Carries a naming-card message with three ids: the named gift, the room the push is for, and the
 * user receiving the gift.
 */
package com.galdaza.common.bean;

public class NamingSocketBean {

    private String n_id;//命名卡的命名礼物id
    private String nr_id;//房间推送id，判断是否在当前房间
    private String touid;//命名接收礼物的用户,判断是否展示
    
    public String getN_id() {
        return n_id;
    }

    public void setN_id(String n_id) {
        this.n_id = n_id;
    }

    public String getNr_id() {
        return nr_id;
    }

    public void setNr_id(String nr_id) {
        this.nr_id = nr_id;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    /**
     * Prints all three ids, so a logged message shows what is needed to check the room and the
     * recipient.
     */
    @Override
    public String toString() {
        return "NamingSocketBean{" +
                "n_id='" + n_id + '\'' +
                ", nr_id='" + nr_id + '\'' +
                ", touid='" + touid + '\'' +
                '}';
    }
}
