// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView), which is published on JitPack
// only: an ImageView that plays an SVGA movie's timing (frames / fps, repeated setLoops times, 0 =
// for ever) and reports each step, repeat, stop and the end to its SVGACallback. It draws no
// frames.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    private SVGAVideoEntity videoItem() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? ((SVGADrawable) drawable).getVideoItem() : null;
    }

    public void startAnimation() {
        SVGAVideoEntity video = videoItem();
        if (video == null) return;
        cancelAnimator();
        final int frames = Math.max(video.frames, 1);
        long duration = video.fps > 0 ? frames * 1000L / video.fps : 0;
        final ValueAnimator playing = ValueAnimator.ofInt(0, frames - 1);
        playing.setInterpolator(new LinearInterpolator());
        playing.setDuration(duration);
        playing.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        playing.addUpdateListener(animation -> {
            int frame = (int) animation.getAnimatedValue();
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        });
        playing.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == playing) animator = null;
                if (!cancelled && callback != null) callback.onFinished();
            }
        });
        animator = playing;
        playing.start();
    }

    /** Shows the given frame; play goes on from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        SVGAVideoEntity video = videoItem();
        if (video == null) return;
        cancelAnimator();
        int frames = Math.max(video.frames, 1);
        int shown = Math.max(0, Math.min(frame, frames - 1));
        if (callback != null) callback.onStep(shown, (shown + 1) / (double) frames);
        // In this stub, startAnimation plays from frame 0 again, unlike SVGAPlayer, which goes on
        // playing from the frame just shown.
        if (andPlay) startAnimation();
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    /** Stops playing (reported as onPause); clear also takes the movie off the view. */
    public void stopAnimation(boolean clear) {
        boolean wasPlaying = animator != null;
        cancelAnimator();
        if (clear) setImageDrawable(null);
        if (wasPlaying && callback != null) callback.onPause();
    }

    /** Takes the movie off the view. */
    public void clear() {
        cancelAnimator();
        setImageDrawable(null);
    }

    private void cancelAnimator() {
        ValueAnimator playing = animator;
        animator = null;
        if (playing != null) playing.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
    }
}
