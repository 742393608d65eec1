/*
 * Data holder for a full-screen animation event: an animation resource string (swf) with its play
 * time, counts, left and right names and avatars, a room name, text content, a list of
 * NamingUserBean entries and a nested ContentMap of three text slots. Only getters and setters are
 * defined. The @SerializedName annotations tell Gson which JSON key fills each annotated field.
 */
package com.galdaza.live.bean;

import com.google.gson.annotations.SerializedName;
import com.galdaza.common.bean.NamingUserBean;

import java.util.List;

public class AllScreenSvgaActiveBean {
    /**
     * Not annotated, so Gson falls back to the field name itself as the JSON key; the same holds
     * for cententMap.
     */
    private List<NamingUserBean> namingLists;
    private ContentMap  cententMap;
    /**
     * Because of the annotation, renaming the field is harmless, but changing the annotation value
     * changes which JSON key is read.
     */
    @SerializedName("name")
    private String name;

    public List<NamingUserBean> getNamingLists() {
        return namingLists;
    }

    public void setNamingLists(List<NamingUserBean> namingLists) {
        this.namingLists = namingLists;
    }

    public ContentMap getCententMap() {
        return cententMap;
    }

    public void setCententMap(ContentMap cententMap) {
        this.cententMap = cententMap;
    }

    @SerializedName("swf")
    private String swf;
    @SerializedName("swfTime")
    private double swfTime;
    /**
     * A boxed Integer rather than int, so an absent key leaves it null, and assigning the getter's
     * result to an int then throws NullPointerException; swfNumber behaves the same.
     */
    @SerializedName("number")
    private Integer number;
    @SerializedName("swfNumber")
    private Integer swfNumber;
    @SerializedName("leftName")
    private String  leftName;
    @SerializedName("leftAvatar")
    private String leftAvatar;
    @SerializedName("rightName")
    private String rightName;
    @SerializedName("rightAvatar")
    private String rightAvatar;
    @SerializedName("roomName")
    private String roomName;
    @SerializedName("centent")
    private String centent;

    /**
     * Three string slots filled from keys c_1, c_2 and c_3; the order in which they are declared
     * does not affect key matching.
     */
    public static class ContentMap {
        private String c_2;
        private String c_3;
        private String c_1;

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

        public String getC_1() {
            return c_1;
        }

        public void setC_1(String c_1) {
            this.c_1 = c_1;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSwf() {
        return swf;
    }

    public void setSwf(String swf) {
        this.swf = swf;
    }

    public double getSwfTime() {
        return swfTime;
    }

    public void setSwfTime(double swfTime) {
        this.swfTime = swfTime;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }



    public Integer getSwfNumber() {
        return swfNumber;
    }

    public void setSwfNumber(Integer swfNumber) {
        this.swfNumber = swfNumber;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public void setLeftAvatar(String leftAvatar) {
        this.leftAvatar = leftAvatar;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getCentent() {
        return centent;
    }

    public void setCentent(String centent) {
        this.centent = centent;
    }

    /**
     * The printed label is "SnowActiveBean", not this class's name. cententMap prints through
     * Object's default toString because ContentMap defines none, giving a class name and hash
     * instead of its three values.
     */
    @Override
    public String toString() {
        return "SnowActiveBean{" +
                "name='" + name + '\'' +
                ", swf='" + swf + '\'' +
                ", swfTime=" + swfTime +
                ", number=" + number +
                ", swfNumber=" + swfNumber +
                ", leftName='" + leftName + '\'' +
                ", leftAvatar='" + leftAvatar + '\'' +
                ", rightName='" + rightName + '\'' +
                ", rightAvatar='" + rightAvatar + '\'' +
                ", roomName='" + roomName + '\'' +
                ", centent='" + centent + '\'' +
                ", cententMap=" + cententMap +
                '}';
    }
}
