/*
 * Plays frame animation by animating an int from 0 to the last frame index and showing the
 * matching drawable on the target at each update. An instance is built with ofFrameAnim, set up
 * through the chained setters, bound with anim(target) and then run with start or reverse. release
 * cancels the run, removes the update listener and drops the target, so the instance shows no more
 * frames afterwards.
 */
package com.galdaza.common.custom;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Plays a row of drawables as frames on one ImageView (anim): start() runs first to last,
 * reverse() last to first; setRepeat repeats, durcation is one run's length.
 */
public class ValueFrameAnimator {

    private final Drawable[] mFrames;
    private final ValueAnimator mAnimator;
    private ImageView mTarget;

    private ValueFrameAnimator(Drawable[] frames) {
        mFrames = frames;
        // With 8 frames the animated value runs from 0 to 7. Math.max keeps the end from going
        // below 0.
        mAnimator = ValueAnimator.ofInt(0, Math.max(0, frames.length - 1));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Updates that arrive before anim() or after release() change nothing.
                if (mTarget != null) {
                    mTarget.setImageDrawable(mFrames[(Integer) animation.getAnimatedValue()]);
                }
            }
        });
    }

    public static ValueFrameAnimator ofFrameAnim(Drawable... frames) {
        return new ValueFrameAnimator(frames);
    }

    public ValueFrameAnimator setSingleInterpolator(Interpolator interpolator) {
        mAnimator.setInterpolator(interpolator);
        return this;
    }

    public ValueFrameAnimator durcation(long duration) {
        mAnimator.setDuration(duration);
        return this;
    }

    public ValueFrameAnimator setRepeat(int repeat) {
        // The count is of extra runs after the first; ValueAnimator.INFINITE loops until cancel.
        mAnimator.setRepeatCount(repeat);
        return this;
    }

    public ValueFrameAnimator anim(ImageView target) {
        mTarget = target;
        return this;
    }

    public void start() {
        mAnimator.start();
    }

    public void reverse() {
        // A running animation turns back from its current frame toward frame 0. One that is not
        // running plays from the last frame to the first.
        mAnimator.reverse();
    }

    public void cancel() {
        // Stops on whatever frame is showing; callers put back their own idle image.
        mAnimator.cancel();
    }

    public void release() {
        mAnimator.cancel();
        mAnimator.removeAllUpdateListeners();
        mTarget = null;
    }
}
