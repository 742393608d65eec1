/*
 * Holds a display payload: a room name, left and right avatars and names, an swf string and an int
 * count. It also holds a CententMapBean with three string slots and a list of naming strings.
 * Nested data is reached through the CententMapBean and List fields, and every accessor only reads
 * or writes.
 */
package com.galdaza.live.bean;

import java.util.List;

public class SnowActiveBean {

    private String roomName;
    private String leftAvatar;
    private String rightAvatar;
    private String leftName;
    private String rightName;
    private String swf;
    /**
     * Primitive int, so it reads 0 when never set. It is separate from swf, and nothing here links
     * the two.
     */
    private int swfNumber;
    private CententMapBean cententMap;
    /**
     * Null until set. The getter returns the stored list itself, not a copy.
     */
    private List<String> namingLists;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public void setLeftAvatar(String leftAvatar) {
        this.leftAvatar = leftAvatar;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getSwf() {
        return swf;
    }

    public void setSwf(String swf) {
        this.swf = swf;
    }

    public int getSwfNumber() {
        return swfNumber;
    }

    public void setSwfNumber(int swfNumber) {
        this.swfNumber = swfNumber;
    }

    public CententMapBean getCententMap() {
        return cententMap;
    }

    public void setCententMap(CententMapBean cententMap) {
        this.cententMap = cententMap;
    }

    public List<String> getNamingLists() {
        return namingLists;
    }

    public void setNamingLists(List<String> namingLists) {
        this.namingLists = namingLists;
    }

    /**
     * Exactly three fixed slots, c_1 to c_3. A fourth value would need a new field and new
     * accessors, because the slots are not held in a map or list.
     */
    public static class CententMapBean {
        private String c_1;
        private String c_2;
        private String c_3;

        public String getC_1() {
            return c_1;
        }

        public void setC_1(String c_1) {
            this.c_1 = c_1;
        }

        public String getC_2() {
            return c_2;
        }

        public void setC_2(String c_2) {
            this.c_2 = c_2;
        }

        public String getC_3() {
            return c_3;
        }

        public void setC_3(String c_3) {
            this.c_3 = c_3;
        }
    }
}
