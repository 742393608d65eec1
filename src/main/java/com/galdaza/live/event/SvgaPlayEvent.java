/*
 * Holds an int index, a visible flag and the voiceSvga string, each with a getter and setter;
 * until set they read 0, false and null.
 */
package com.galdaza.live.event;

public class SvgaPlayEvent {

    private int index;
    private boolean visible;
    private String voiceSvga;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getVoiceSvga() {
        return voiceSvga;
    }

    public void setVoiceSvga(String voiceSvga) {
        this.voiceSvga = voiceSvga;
    }
}
