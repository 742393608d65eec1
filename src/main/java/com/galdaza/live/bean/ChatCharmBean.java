/*
 * Gson-mapped row holding one user's charm value, mic slot, name and uid, with a nested list of
 * ShouliDTO gift records. Each field carries @SerializedName with its exact JSON key, so Gson
 * binds by that string rather than by the Java field name. Renaming a field keeps the binding, but
 * changing a key string silently leaves that field at its default.
 */
package com.galdaza.live.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房间内实时魅力值排行榜
 */
public class ChatCharmBean {

    /**
     * charm (string): 魅力值 ,
     * micPosition (integer): 麦位 ,
     * name (string): 用户名 ,
     * shouli (Array[gift,gift],
     * uid (string): 用户id
     **/

    @SerializedName("charm")
    private String charm;
    /**
     * micPosition is a primitive int, so a payload without the key leaves it 0. charm stays a
     * String and must be parsed before any numeric comparison.
     */
    @SerializedName("micPosition")
    private int micPosition;
    @SerializedName("name")
    private String name;
    @SerializedName("uid")
    private String uid;
    /**
     * This list is null, not empty, when the payload lacks the key, so callers iterating it must
     * check first.
     */
    @SerializedName("shouli")
    private List<ShouliDTO> shouli;

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<ShouliDTO> getShouli() {
        return shouli;
    }

    public void setShouli(List<ShouliDTO> shouli) {
        this.shouli = shouli;
    }

    /**
     * Static nested, so instances need no enclosing ChatCharmBean. It holds one gift's id and name
     * plus two pairs of animation-file and time strings, all as raw text.
     */
    public static class ShouliDTO {

        /**
         * Each key here must match the incoming JSON key character for character, exactly as
         * written, including giftSvagTime and giftPCSvag.
         */
        @SerializedName("giftId")
        private String giftId;
        @SerializedName("giftName")
        private String giftName;
        @SerializedName("giftSvga")
        private String giftSvga;
        @SerializedName("giftSvagTime")
        private String giftSvagTime;
        @SerializedName("giftPCSvag")
        private String giftPCSvag;
        @SerializedName("giftPCSvagTime")
        private String giftPCSvagTime;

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

        public String getGiftPCSvag() {
            return giftPCSvag;
        }

        public void setGiftPCSvag(String giftPCSvag) {
            this.giftPCSvag = giftPCSvag;
        }

        public String getGiftPCSvagTime() {
            return giftPCSvagTime;
        }

        public void setGiftPCSvagTime(String giftPCSvagTime) {
            this.giftPCSvagTime = giftPCSvagTime;
        }

        public String getGiftSvagTime() {
            return giftSvagTime;
        }

        public void setGiftSvagTime(String giftSvagTime) {
            this.giftSvagTime = giftSvagTime;
        }

        public String getGiftSvga() {
            return giftSvga;
        }

        public void setGiftSvga(String giftSvga) {
            this.giftSvga = giftSvga;
        }
    }
}
