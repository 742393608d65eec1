/*
 * Extends AllRoomNotifyBean with a box name, a box count and a shouli list. Each element of that
 * list holds a gift's id, name, icon, count and number as text. Everything inherited from
 * AllRoomNotifyBean is defined there. This class only adds its own fields and accessors.
 */
package com.galdaza.live.bean;

import java.util.List;

/**
 * Adds its fields on top of AllRoomNotifyBean, so an instance can be passed where that type is
 * expected.
 */
public class OpenBoxBean extends AllRoomNotifyBean {

    private String boxName;
    /**
     * Text, not an int, so it is not checked against the size of shouli.
     */
    private String boxCount;
    /**
     * Null until set. Each element stands for one gift entry.
     */
    private List<ShouliBean> shouli;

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

    public List<ShouliBean> getShouli() {
        return shouli;
    }

    public void setShouli(List<ShouliBean> shouli) {
        this.shouli = shouli;
    }

    /**
     * Gift data held as text. giftCount and number are two separate fields with no rule between
     * them here.
     */
    public static class ShouliBean {
        private String giftId;
        private String giftName;
        private String giftIcon;
        private String giftCount;
        /**
         * Kept apart from giftCount, and no code here reads one from the other.
         */
        private String number;

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftIcon() {
            return giftIcon;
        }

        public void setGiftIcon(String giftIcon) {
            this.giftIcon = giftIcon;
        }

        public String getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(String giftCount) {
            this.giftCount = giftCount;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
