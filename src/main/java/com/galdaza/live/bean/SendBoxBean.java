/*
 * Extends AllRoomNotifyBean and adds a box name, a box count and a list of
 * BoxGiftMessageBean.ShouliBean entries. All of these are plain fields.
 */
package com.galdaza.live.bean;

import java.util.List;

public class SendBoxBean extends AllRoomNotifyBean {

    private String boxName;
    private String boxCount;
    /**
     * Holds a list, whereas SendCrystalBallSocketBean.toUsers holds a single ShouliBean of the
     * same type.
     */
    private List<BoxGiftMessageBean.ShouliBean> shouli;

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public String getBoxCount() {
        return boxCount;
    }

    public void setBoxCount(String boxCount) {
        this.boxCount = boxCount;
    }

    public List<BoxGiftMessageBean.ShouliBean> getShouli() {
        return shouli;
    }

    public void setShouli(List<BoxGiftMessageBean.ShouliBean> shouli) {
        this.shouli = shouli;
    }
}
