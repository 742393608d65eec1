/*
 * Draws a pill-shaped track, then a filled part of the same height whose width is the clamped
 * ratio of current to max. Every setter stores its value and calls invalidate(), so onDraw reads
 * the latest state. Colour strings go through Color.parseColor, and a bad string keeps the colour
 * already in use.
 */
package com.galdaza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded bar filled to currentCount / maxCount: colour one is the track, colour two the filled
 * part (both "#RRGGBB" strings).
 */
public class CustomProgressBar extends View {

    /**
     * The paint and rect are reused across draws to avoid allocating inside onDraw.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMaxCount = 100;
    private int mCurrentCount;
    /**
     * Default colours apply until a valid string replaces them.
     */
    private int mColorOne = 0x33FFFFFF;
    private int mColorTwo = 0xFFFF6CAB;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(int currentCount) {
        mCurrentCount = currentCount;
        invalidate();
    }

    public void setPercentColorOne(String color) {
        mColorOne = parse(color, mColorOne);
        invalidate();
    }

    public void setPercentColorTwo(String color) {
        mColorTwo = parse(color, mColorTwo);
        invalidate();
    }

    private static int parse(String color, int fallback) {
        // Color.parseColor throws for malformed text and fails on null; both land in the catch and
        // the fallback is kept.
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives round ends on both bars.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(mColorOne);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // A max of 0 or less draws no fill. Otherwise the ratio is clamped to 0..1: current 30 of
        // max 120 gives 0.25, so a 400 px bar fills 100 px; 150 of 120 fills it fully.
        float fraction = mMaxCount <= 0 ? 0 : Math.min(1f, Math.max(0f, (float) mCurrentCount / mMaxCount));
        // Nothing more is drawn when the fraction is 0.
        if (fraction > 0) {
            mRect.set(0, 0, getWidth() * fraction, getHeight());
            mPaint.setColor(mColorTwo);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
