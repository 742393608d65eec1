/*
 * Extends AllRoomNotifyBean and adds a crystal name, a crystal count and a list of gifts. The
 * nested GiftBean gives each gift an id, name, icon and count, all held as Strings. Whatever the
 * superclass carries comes along with these three fields on every instance.
 */
package com.galdaza.live.bean;

import java.util.List;

public class OpenCrystalBallSocketBean extends AllRoomNotifyBean {

    private String crystalName;
    /**
     * Held as text, so callers parse it before doing any arithmetic. Null stays null until it is
     * set.
     */
    private String crystalCount;
    private List<GiftBean> gifts;

    public String getCrystalName() {
        return crystalName;
    }

    public void setCrystalName(String crystalName) {
        this.crystalName = crystalName;
    }

    public String getCrystalCount() {
        return crystalCount;
    }

    public void setCrystalCount(String crystalCount) {
        this.crystalCount = crystalCount;
    }

    public List<GiftBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftBean> gifts) {
        this.gifts = gifts;
    }

    /**
     * Shares its simple name with PopNewUserInfoBean.GiftBean, but it has different fields
     * (giftId, giftName, giftIcon, giftCount). Code that imports one must not expect the other's
     * accessors.
     */
    public static class GiftBean {
        private String giftId;
        private String giftName;
        private String giftIcon;
        private String giftCount;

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
    }
}
