// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGACallback), which is published on JitPack
// only: what an SVGAImageView tells about its playback.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
