/*
 * Describes one box-gift event as a tree: the top level holds the sender's uid, name, avatar and
 * level with a box name and an int count, then a list of ShouliBean entries, each naming a
 * receiver through toName and toLevel and holding its own list of GiftInfoBean items. Readers walk
 * shouli, then each entry's giftInfo; both lists are null until set and are handed back as the
 * very references stored, so changes made through a getter show in the bean. No field is checked
 * or derived from another.
 */
package com.galdaza.live.bean;

import java.util.List;

public class BoxGiftMessageBean {

    private String uid;
    private String name;
    private String avatar;
    private String level;
    private String boxName;
    /**
     * boxCount is an int defaulting to 0, while the nested number and giftCount fields are
     * Strings, so totals across levels need those Strings parsed first.
     */
    private int boxCount;
    /**
     * Null, not empty, until setShouli is called, so callers walking it must test for null.
     */
    private List<ShouliBean> shouli;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public int getBoxCount() {
        return boxCount;
    }

    public void setBoxCount(int boxCount) {
        this.boxCount = boxCount;
    }

    public List<ShouliBean> getShouli() {
        return shouli;
    }

    /**
     * Stores the caller's list itself, not a copy; later edits to that list change this bean.
     */
    public void setShouli(List<ShouliBean> shouli) {
        this.shouli = shouli;
    }

    /**
     * One entry of the shouli list: the uid, name and level fields sit beside toName and toLevel,
     * and giftInfo lists the gifts of this entry.
     */
    public static class ShouliBean {
        private String uid;
        private String name;
        private String level;
        private String toName;
        private String toLevel;
        /**
         * number is text, and nothing here ties it to the giftInfo list size or to the giftCount
         * values.
         */
        private String number;
        /**
         * Null until set; readers should test for null before iterating.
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

        public String getToName() {
            return toName;
        }

        public void setToName(String toName) {
            this.toName = toName;
        }

        public String getToLevel() {
            return toLevel;
        }

        public void setToLevel(String toLevel) {
            this.toLevel = toLevel;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public List<GiftInfoBean> getGiftInfo() {
            return giftInfo;
        }

        public void setGiftInfo(List<GiftInfoBean> giftInfo) {
            this.giftInfo = giftInfo;
        }

        /**
         * One gift inside an entry; each of its nine fields is a String, so ids, counts and coin
         * amounts all need parsing before use as numbers.
         */
        public static class GiftInfoBean {
            private String giftId;
            private String giftName;
            private String giftIcon;
            private String giftSvga;
            /**
             * The field and its accessors use the spelling giftSvagTime, distinct from giftSvga;
             * the time is held as text.
             */
            private String giftSvagTime;
            private String giftCount;
            private String number;
            /**
             * user_get_coin and miao_coin keep their snake_case names in fields and accessors
             * alike, so getUser_get_coin and getMiao_coin are the matching getters.
             */
            private String user_get_coin;
            private String miao_coin;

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

            public String getGiftSvga() {
                return giftSvga;
            }

            public void setGiftSvga(String giftSvga) {
                this.giftSvga = giftSvga;
            }

            public String getGiftSvagTime() {
                return giftSvagTime;
            }

            public void setGiftSvagTime(String giftSvagTime) {
                this.giftSvagTime = giftSvagTime;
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

            public String getUser_get_coin() {
                return user_get_coin;
            }

            public void setUser_get_coin(String user_get_coin) {
                this.user_get_coin = user_get_coin;
            }

            public String getMiao_coin() {
                return miao_coin;
            }

            public void setMiao_coin(String miao_coin) {
                this.miao_coin = miao_coin;
            }
        }
    }
}
