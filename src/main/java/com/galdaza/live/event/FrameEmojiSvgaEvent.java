/*
 * Mutable holder of four strings, a double emojiTime and an int micPosition; setters store values
 * unchecked and getters return them unchanged.
 */
package com.galdaza.live.event;

/**
 * 帧表情SVGA
 */
public class FrameEmojiSvgaEvent {
    /**
     * Each string is null until its setter runs, since no constructor sets them.
     */
    private String emojiSvga;
    private String emojiResult;
    private String content;
    /**
     * No unit or range is enforced, so a negative time or position is stored as given.
     */
    private double emojiTime;
    private int micPosition;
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
