/*
 * Carries one message's values as plain mutable properties: top-level strings for ids, names,
 * level, color and avatar, plus a list of ShouliEntity records, a list of NamingEntity pairs and a
 * MidEntity object. Accessors only read or write their field, with no checks or copies, so a list
 * passed to a setter is the same object a getter later returns, and changes to it show through
 * both. The three entity classes, and ContentMap inside ShouliEntity, are non-static inner
 * classes, so creating one with new needs an enclosing instance, as in bean.new NamingEntity().
 * Reference fields stay null until set.
 */
package com.galdaza.live.bean;

import java.util.List;

public class NamingAllRoomSocketBean {

    /**
     * All top-level scalar fields, number and levelNumber included, are Strings, so any numeric
     * use needs parsing by the caller and a null check.
     */
    private String uid;
    private String number;
    /**
     * Declared as List<?>, so elements come back as Object and only null can be added through this
     * reference, unlike the List<String> field of the same name in ShouliEntity.
     */
    private List<?> nameColorList;
    /**
     * Null until setShouli runs; the getter returns the field as is, so code that iterates it must
     * check for null first.
     */
    private List<ShouliEntity> shouli;
    private String level;
    private String nameColor;
    /**
     * Null until setNaming runs, the same as shouli.
     */
    private List<NamingEntity> naming;
    private String name;
    private String levelNumber;
    private MidEntity mid;
    private String avatar;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNameColorList(List<?> nameColorList) {
        this.nameColorList = nameColorList;
    }

    public void setShouli(List<ShouliEntity> shouli) {
        this.shouli = shouli;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setNaming(List<NamingEntity> naming) {
        this.naming = naming;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevelNumber(String levelNumber) {
        this.levelNumber = levelNumber;
    }

    public void setMid(MidEntity mid) {
        this.mid = mid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUid() {
        return uid;
    }

    public String getNumber() {
        return number;
    }

    public List<?> getNameColorList() {
        return nameColorList;
    }

    public List<ShouliEntity> getShouli() {
        return shouli;
    }

    public String getLevel() {
        return level;
    }

    public String getNameColor() {
        return nameColor;
    }

    public List<NamingEntity> getNaming() {
        return naming;
    }

    public String getName() {
        return name;
    }

    public String getLevelNumber() {
        return levelNumber;
    }

    public MidEntity getMid() {
        return mid;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * One entry of the shouli list, grouping gift identity, count and price, left and right names
     * with avatars, a room name, several media fields with their times for svga, swf and pc
     * variants, and display extras such as text color, crown and tag. Everything but total is a
     * String, so counts, prices and times are parsed by whoever reads them.
     */
    public class ShouliEntity {

        private String avatar;
        private String rightName;
        private String rightAvatar;
        private String leftName;
        private String leftAvatar;
        private String uid;
        private String number;
        private String giftCount;
        private String roomName;
        private String giftName;
        private String giftId;
        private String giftIcon;
        private String giftSvga;
        private String giftSvagTime;
        private String giftPCSvagTime;
        private String swf;
        private String swfNumber;
        private String pcswf;
        private String pcswfTime;
        /**
         * A String, so arithmetic on the price needs parsing first, with handling for null and
         * non-numeric text.
         */
        private String giftPrice;
        private String name;
        private String giftPCSvag;
        /**
         * The only primitive field in this class, so it reads 0 rather than null when never set.
         */
        private int total;
        private String swfTime;
        private String textColor;
        private String picture;
        /**
         * Its type is AllScreenSvgaActiveBean.ContentMap, not the ContentMap nested below; the two
         * classes are unrelated, so a value of one cannot be assigned to the other.
         */
        private AllScreenSvgaActiveBean.ContentMap cententMap;
        private String crown;
        private List<String> nameColorList;
        private String namingName;
        private String tag;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setRightName(String rightName) {
            this.rightName = rightName;
        }

        public void setRightAvatar(String rightAvatar) {
            this.rightAvatar = rightAvatar;
        }

        public void setLeftName(String leftName) {
            this.leftName = leftName;
        }

        public void setLeftAvatar(String leftAvatar) {
            this.leftAvatar = leftAvatar;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setGiftCount(String giftCount) {
            this.giftCount = giftCount;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setGiftIcon(String giftIcon) {
            this.giftIcon = giftIcon;
        }

        public void setGiftSvga(String giftSvga) {
            this.giftSvga = giftSvga;
        }

        public void setGiftSvagTime(String giftSvagTime) {
            this.giftSvagTime = giftSvagTime;
        }

        public void setGiftPCSvagTime(String giftPCSvagTime) {
            this.giftPCSvagTime = giftPCSvagTime;
        }

        public void setSwf(String swf) {
            this.swf = swf;
        }

        public void setSwfNumber(String swfNumber) {
            this.swfNumber = swfNumber;
        }

        public void setPcswf(String pcswf) {
            this.pcswf = pcswf;
        }

        public void setPcswfTime(String pcswfTime) {
            this.pcswfTime = pcswfTime;
        }

        public void setGiftPrice(String giftPrice) {
            this.giftPrice = giftPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGiftPCSvag(String giftPCSvag) {
            this.giftPCSvag = giftPCSvag;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSwfTime(String swfTime) {
            this.swfTime = swfTime;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setCententMap(AllScreenSvgaActiveBean.ContentMap cententMap) {
            this.cententMap = cententMap;
        }

        public void setCrown(String crown) {
            this.crown = crown;
        }

        public void setNameColorList(List<String> nameColorList) {
            this.nameColorList = nameColorList;
        }

        public void setNamingName(String namingName) {
            this.namingName = namingName;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRightName() {
            return rightName;
        }

        public String getRightAvatar() {
            return rightAvatar;
        }

        public String getLeftName() {
            return leftName;
        }

        public String getLeftAvatar() {
            return leftAvatar;
        }

        public String getUid() {
            return uid;
        }

        public String getNumber() {
            return number;
        }

        public String getGiftCount() {
            return giftCount;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftIcon() {
            return giftIcon;
        }

        public String getGiftSvga() {
            return giftSvga;
        }

        public String getGiftSvagTime() {
            return giftSvagTime;
        }

        public String getGiftPCSvagTime() {
            return giftPCSvagTime;
        }

        public String getSwf() {
            return swf;
        }

        public String getSwfNumber() {
            return swfNumber;
        }

        public String getPcswf() {
            return pcswf;
        }

        public String getPcswfTime() {
            return pcswfTime;
        }

        public String getGiftPrice() {
            return giftPrice;
        }

        public String getName() {
            return name;
        }

        public String getGiftPCSvag() {
            return giftPCSvag;
        }

        public int getTotal() {
            return total;
        }

        public String getSwfTime() {
            return swfTime;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getPicture() {
            return picture;
        }

        public AllScreenSvgaActiveBean.ContentMap getCententMap() {
            return cententMap;
        }

        public String getCrown() {
            return crown;
        }

        public List<String> getNameColorList() {
            return nameColorList;
        }

        public String getNamingName() {
            return namingName;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Holds three string slots, c_1 to c_3, behind plain accessors; because it is an inner
         * class of an inner class, constructing it with new needs a ShouliEntity instance, which
         * itself needs an outer bean.
         */
        public class ContentMap {
            private String c_1;
            private String c_2;
            private String c_3;

            public void setC_1(String c_1) {
                this.c_1 = c_1;
            }

            public void setC_2(String c_2) {
                this.c_2 = c_2;
            }

            public void setC_3(String c_3) {
                this.c_3 = c_3;
            }

            public String getC_1() {
                return c_1;
            }

            public String getC_2() {
                return c_2;
            }

            public String getC_3() {
                return c_3;
            }
        }
    }

    /**
     * Each instance holds an n_id and a touid string; nothing here links touid to the outer bean's
     * uid.
     */
    public class NamingEntity {

        private String n_id;
        private String touid;

        public void setN_id(String n_id) {
            this.n_id = n_id;
        }

        public void setTouid(String touid) {
            this.touid = touid;
        }

        public String getN_id() {
            return n_id;
        }

        public String getTouid() {
            return touid;
        }
    }

    /**
     * With no members, an instance carries no values, so a message's mid can only differ by being
     * null or an empty object.
     */
    public class MidEntity {
    }
}
