/*
 * SeekBar that draws a bold white 10sp label over its track, at the point matching the current
 * progress. The label text comes from the SongTimeCallBack's getDrawText with a percent sign
 * appended, or is "0%" when no callback is set. The text is read again on every draw, and setting
 * the callback triggers a redraw.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * 带文字的进度条：在当前进度的位置画出 SongTimeCallBack 给出的文字（加 "%"）
 */
public class SeekBarAndText extends SeekBar {

    private final Rect mTextRect = new Rect();
    private Paint mPaint;
    private SongTimeCallBack songTimeCallBack;

    public SeekBarAndText(Context context) {
        super(context);
        init();
    }

    public SeekBarAndText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeekBarAndText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = (songTimeCallBack == null ? "0" : songTimeCallBack.getDrawText()) + "%";
        mPaint.getTextBounds(text, 0, text.length(), mTextRect);
        // A max of 0 falls back to 0. For example, progress 30 of 100 gives 0.3.
        float percent = getMax() > 0 ? (float) getProgress() / getMax() : 0f;
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centers the text on that track point. With left padding 10, track width 200, percent 0.3
        // and text 40 wide, x = 10 + 60 - 20 = 50.
        float x = getPaddingLeft() + trackWidth * percent - mTextRect.width() / 2f;
        // Keeps the text inside the view at both ends, even at 0% or 100%.
        x = Math.max(0, Math.min(getWidth() - mTextRect.width(), x));
        // The baseline sits half the text height below the middle, so the label appears roughly
        // centered vertically.
        float y = getHeight() / 2f + mTextRect.height() / 2f;
        canvas.drawText(text, x, y, mPaint);
    }

    public void setSongTimeCallBack(SongTimeCallBack songTimeCallBack) {
        this.songTimeCallBack = songTimeCallBack;
        invalidate();
    }

    public interface SongTimeCallBack {
        String getSongTime(int progress);

        String getDrawText();
    }
}
