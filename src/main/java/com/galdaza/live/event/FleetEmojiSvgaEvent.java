/*
 * Mutable holder of six values describing one emoji animation: four strings, a double time and an
 * int mic position. The other two emoji SVGA classes declare the same fields but share no
 * supertype, so one cannot be passed where another is expected.
 */
package com.galdaza.live.event;

/**
 * 舰队表情SVGA
 */
public class FleetEmojiSvgaEvent {
    private String emojiSvga;
    private String emojiResult;
    private String content;
    /**
     * Unset numbers read as 0.0 and 0, and unset strings read as null.
     */
    private double emojiTime;
    private int micPosition;

    public String getSvgaName() {
        return svgaName;
    }

    public void setSvgaName(String svgaName) {
        this.svgaName = svgaName;
    }

    private String svgaName;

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
