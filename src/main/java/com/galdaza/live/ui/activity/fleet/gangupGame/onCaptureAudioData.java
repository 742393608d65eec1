/*
 * Callback that passes captured audio to a consumer as a ByteBuffer and a size.
 */
package com.galdaza.live.ui.activity.fleet.gangupGame;

import java.nio.ByteBuffer;

public interface onCaptureAudioData {
    void onAudioData(ByteBuffer data, int size);
}
