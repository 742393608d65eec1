/*
 * SeekBar that ignores touch and paints a bold white percentage label that travels with the
 * progress position. On each draw the label text comes from SongTimeCallBack.getDrawText with '%'
 * appended, or "0" when no callback is set. SeekBar change events go to a forwarder installed in
 * init, which relays them to the listener registered through the overloaded
 * setOnSeekBarChangeListener.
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
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.galdaza.live.R;

public class SeekBarAndTextNoThumb extends SeekBar {

    private Rect mProgressTextRect = new Rect();
    /**
     * Space kept for the label, 60dp in pixels. Half of it becomes left and right padding, so the
     * track leaves room for text at both ends. The initializer runs after super(), so getResources
     * is available.
     */
    private int mThumbWidth = dp2px(60);

    private OnSeekBarAndtextChangeListener onSeekBarAndtextChangeListener;
    private Paint mPaint;
    private SongTimeCallBack songTimeCallBack;

    public SeekBarAndTextNoThumb(Context context) {
        this(context, null);
    }

    public SeekBarAndTextNoThumb(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public SeekBarAndTextNoThumb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);//字体

        mPaint.setColor(Color.WHITE);//画笔颜色
        mPaint.setTextSize(sp2px(10));//文字大小
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
        // This registers through SeekBar's own setter. Calling that setter again with a plain
        // SeekBar.OnSeekBarChangeListener replaces this forwarder, and the custom listener then
        // stops receiving events.
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onSeekBarAndtextChangeListener != null)
                    onSeekBarAndtextChangeListener.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onSeekBarAndtextChangeListener != null)
                    onSeekBarAndtextChangeListener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onSeekBarAndtextChangeListener != null)
                    onSeekBarAndtextChangeListener.onStopTrackingTouch(seekBar);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String progressText = "0";
        if (null != songTimeCallBack) {
            // getDrawText must not return null, because its length is read below.
            progressText = songTimeCallBack.getDrawText();
        }
        mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);
        // A max of 0 makes this 0/0 = NaN, which fails the percent > 0f test and takes the
        // fixed-position branch.
        float percent = (float) getProgress() / (float) getMax();
        float progressTextWidth = (mThumbWidth - mProgressTextRect.width()) / 2 - mThumbWidth * percent;
        // Example with a 180px label area, 40px of text, width 1000 and progress 50 of 100:
        // percent is 0.5 and the offset is 140/2 - 90 = -20 (the first term uses integer
        // division). So x = -20 + 500 = 480, and the text starts at 460.
        float leftDrawX = progressTextWidth + getWidth() * percent;
        // The baseline sits half the text height below the vertical centre, so the text appears
        // roughly centred.
        float leftDrawY = getHeight() / 2f + (float) mProgressTextRect.height() / 2;
        float thumbStartX = getWidth() - mThumbWidth / 2;
        //绘制进度文字
        if (percent > 0f) {
            canvas.drawText(progressText + "%", leftDrawX - 20, leftDrawY, mPaint);

            mProgressTextRect.offsetTo((int) (leftDrawX), (int) leftDrawY);
        } else {
            // At zero progress the label is centred inside the left padding area.
            canvas.drawText(progressText + "%", (mThumbWidth - mProgressTextRect.width()) / 2, leftDrawY, mPaint);
        }

    }


    public void setOnSeekBarChangeListener(OnSeekBarAndtextChangeListener onSeekBarAndtextChangeListener) {
        this.onSeekBarAndtextChangeListener = onSeekBarAndtextChangeListener;
    }

    public int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * sp转换成px
     */
    private int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources().getDisplayMetrics());
    }

    public void setSongTimeCallBack(SongTimeCallBack songTimeCallBack) {
        this.songTimeCallBack = songTimeCallBack;
    }

    public interface OnSeekBarAndtextChangeListener {

        void onProgress(SeekBar seekBar, int progress, float progressFloat);

        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    public interface SongTimeCallBack {
        String getSongTime(int progress);

        String getDrawText();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false consumes no touch events, so dragging does not move the bar and touches
        // do not start the tracking callbacks.
        return false;
    }
}
