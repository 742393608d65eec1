/*
 * Playing state for a round with gameRoundId, a reason code and spaceMax; the public fields and
 * the accessors read and write the same values.
 */
package com.galdaza.live.bean.game.state;

public class MGCommonPlayerPlaying {
    public boolean isPlaying;
    public String gameRoundId;
    public int reason;
    public boolean spaceMax;
    /**
     * Bean-style accessors name this property playing, while the field itself is isPlaying.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getGameRoundId() {
        return gameRoundId;
    }

    public void setGameRoundId(String gameRoundId) {
        this.gameRoundId = gameRoundId;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public boolean isSpaceMax() {
        return spaceMax;
    }

    public void setSpaceMax(boolean spaceMax) {
        this.spaceMax = spaceMax;
    }
}
