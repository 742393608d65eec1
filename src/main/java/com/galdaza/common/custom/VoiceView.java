/*
 * Plays one audio file per tap with MediaPlayer, shows the clip's length, and runs the frame
 * animation on the icon while the clip plays. A non-null mPlayer means a play is under way,
 * preparing or playing, so onClick either stops it or starts one. stop is the single teardown
 * path: it runs on a second tap, on completion, on failure, on a new path and on detach. It
 * releases the player, cancels the animation and puts the default drawable back.
 */
package com.galdaza.common.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

/**
 * A voice clip: its length in seconds beside a sound icon; a tap plays it (setPlayPath) and
 * animates the icon while it plays, a second tap stops it.
 */
public class VoiceView extends LinearLayout implements View.OnClickListener {

    private final ImageView mIcon;
    private final TextView mLength;
    /**
     * The idle icon, restored by every stop.
     */
    private Drawable mDefaultDrawable;
    private ValueFrameAnimator mAnimator;
    private String mPlayPath;
    /**
     * Non-null from play until stop, which releases it and sets it back to null.
     */
    private MediaPlayer mPlayer;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mIcon = new ImageView(context);
        mLength = new TextView(context);
        addView(mIcon);
        addView(mLength);
        setOnClickListener(this);
    }

    public void setDefautAnimDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
        mIcon.setImageDrawable(drawable);
    }

    public void setVoiceLength(int seconds) {
        // Shows the length with a double-quote mark for seconds, for example 12 becomes 12".
        mLength.setText(seconds + "\"");
    }

    public void setPlayPath(String path) {
        // Stops first so a clip from the previous path does not keep playing under the new one.
        stop();
        mPlayPath = path;
    }

    public void setValueFrameAnimator(ValueFrameAnimator animator) {
        mAnimator = animator;
    }

    @Override
    public void onClick(View v) {
        if (mPlayer != null) {
            stop();
        } else {
            play();
        }
    }

    private void play() {
        if (mPlayPath == null) {
            return;
        }
        // A fresh player for each play. It is prepared asynchronously, and both sound and
        // animation start only once it is prepared.
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mPlayPath);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    if (mAnimator != null) {
                        // anim() binds the icon again each time, so a shared animator draws on
                        // this view.
                        mAnimator.anim(mIcon).start();
                    }
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            // The listeners are set before prepareAsync so the prepared and completion events
            // cannot be missed.
            mPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // setDataSource can throw IOException or runtime exceptions for a bad path or state;
            // stop releases the half-built player so the next tap can try again.
            stop();
        }
    }

    private void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mAnimator != null) {
            // cancel leaves the last frame showing, which is why the icon is reset right after.
            mAnimator.cancel();
        }
        mIcon.setImageDrawable(mDefaultDrawable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the player and stops the animation when the view leaves its window, so the
        // audio does not outlive the view.
        stop();
        super.onDetachedFromWindow();
    }
}
