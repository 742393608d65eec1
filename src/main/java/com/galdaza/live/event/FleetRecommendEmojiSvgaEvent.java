/*
 * Mutable holder with the same six fields as FleetEmojiSvgaEvent: four strings, a double emojiTime
 * and an int micPosition, each with a plain getter and setter and no checks.
 */
package com.galdaza.live.event;

/**
 * 推荐舰队表情SVGA
 */
public class FleetRecommendEmojiSvgaEvent {
    private String emojiSvga;
    private String emojiResult;
    private String content;
    /**
     * Primitive fields default to 0.0 and 0, so a missing time or mic position cannot be told
     * apart from a real zero.
     */
    private double emojiTime;
    private int micPosition;
    /**
     * Strings, svgaName included, stay null until set.
     */
    private String svgaName;

    public String getSvgaName() {
        return svgaName;
    }

    public void setSvgaName(String svgaName) {
        this.svgaName = svgaName;
    }

    public double getEmojiTime() {
        return emojiTime;
    }

    public void setEmojiTime(double emojiTime) {
        this.emojiTime = emojiTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public String getEmojiSvga() {
        return emojiSvga;
    }

    public void setEmojiSvga(String emojiSvga) {
        this.emojiSvga = emojiSvga;
    }

    public String getEmojiResult() {
        return emojiResult;
    }

    public void setEmojiResult(String emojiResult) {
        this.emojiResult = emojiResult;
    }


}
