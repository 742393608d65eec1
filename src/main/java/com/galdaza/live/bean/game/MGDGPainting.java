/*
 * Single field telling whether painting is in progress.
 */
package com.galdaza.live.bean.game;

public class MGDGPainting {
    public boolean isPainting;
}
