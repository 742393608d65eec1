/*
 * SeekBar shown and touched vertically, with 0 at the bottom. Measurement and size changes swap
 * width and height so the base class lays out a horizontal bar along the view's height, and onDraw
 * rotates the canvas to match. Touch handling is replaced entirely, and touch-driven changes go to
 * the listener set with setOnSeekBarChangesListener.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 竖直的 SeekBar（底部为 0），用于背景音乐音量
 */
public class VerticalSeekBar extends SeekBar {

    private OnSeekBarChangeListener mListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekBarChangesListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class receives the height as its width, so the track is sized along the
        // vertical axis.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with swapped specs, then swaps the result back to report the real vertical
        // size.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas c) {
        // Rotating by -90 and shifting by the height lets the horizontal drawing fill the view,
        // with progress growing upward.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Runs the size handling again so the thumb position is recomputed for the new progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getHeight() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Maps touch y from top to bottom onto max down to 0. With max 100 and height 400,
                // y = 100 gives 100 - 25 = 75.
                int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                // Touches dragged above or below the view stay within 0..max.
                progress = Math.max(0, Math.min(getMax(), progress));
                super.setProgress(progress);
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                if (mListener != null) {
                    mListener.onProgressChanged(this, progress, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
        }
        return true;
    }
}
