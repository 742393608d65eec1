/*
 * Holds one box-opening message as plain data: the opener's uid, name, level and name colour, the
 * box name and count, and a list of GiftInfoBean entries. Every value is a String, and every
 * accessor only reads or writes its field, so turning counts or levels into numbers is up to the
 * caller. GiftInfoBean repeats uid, boxName, boxCount, level and nameColor, so each entry can hold
 * its own copy of those values, and nothing here keeps them in step with the outer fields.
 */
package com.galdaza.live.bean;

import java.util.List;

public class OpenBoxMessageBean {

    private String uid;
    private String name;
    private String level;
    private String nameColor;
    private String boxName;
    /**
     * The count is kept as text. A value such as "3" must be parsed before any arithmetic, and
     * that parse fails on null or non-numeric text.
     */
    private String boxCount;
    /**
     * Null until setGiftInfo is called. The getter returns the same list reference the setter
     * stored, so a change made through either reference shows up in the other.
     */
    private List<GiftInfoBean> giftInfo;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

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

    public List<GiftInfoBean> getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(List<GiftInfoBean> giftInfo) {
        this.giftInfo = giftInfo;
    }

    /**
     * Static nested class with no link to an enclosing OpenBoxMessageBean, so an entry can be
     * built and filled on its own.
     */
    public static class GiftInfoBean {
        private String uid;
        private String fromUser;
        private String giftName;
        private String giftIcon;
        /**
         * Text like boxCount, so the same parsing rule applies before a count is summed or
         * compared.
         */
        private String giftCount;
        private String boxName;
        private String boxCount;
        private String level;
        private String nameColor;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFromUser() {
            return fromUser;
        }

        public void setFromUser(String fromUser) {
            this.fromUser = fromUser;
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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getNameColor() {
            return nameColor;
        }

        public void setNameColor(String nameColor) {
            this.nameColor = nameColor;
        }
    }
}
