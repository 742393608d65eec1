/*
 * Smaller form of the touch-ignoring progress SeekBar: a 10dp label area, 8sp text in a
 * configurable colour, and a label that can be hidden. Each draw asks SongTimeCallBack.getDrawText
 * for the text and appends '%', or draws an empty string when no callback is set. Change events
 * are relayed by a forwarder installed in init to the listener given to the overloaded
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

public class SeekBarAndTextNoThumbSmall extends SeekBar {

    private Rect mProgressTextRect = new Rect();
    private int mThumbWidth = dp2px(10);

    private OnSeekBarAndtextChangeListener onSeekBarAndtextChangeListener;
    private Paint mPaint;
    private SongTimeCallBack songTimeCallBack;
    /**
     * Parsed with Color.parseColor in init, so it must be a form that method accepts, such as
     * #RRGGBB. Otherwise init throws IllegalArgumentException.
     */
    private String textColor = "#FFFFFF";
    private boolean showPre = true;

    public SeekBarAndTextNoThumbSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeekBarAndTextNoThumbSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Re-runs all of init: it builds a new Paint, resets the padding and re-installs the
     * forwarding listener. That also replaces any SeekBar listener set directly in between. The
     * new colour shows on the next draw, since this method does not invalidate.
     */
    public void setTextColor(String text){
        textColor = text;
        init();
    }

    /**
     * Read only in onDraw. When false, no label is drawn, and nothing here forces a redraw.
     */
    public void setShowPre(boolean showPre){
        this.showPre = showPre;
    }

    private void init() {

        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);//字体

        mPaint.setColor(Color.parseColor(textColor));//画笔颜色
        mPaint.setTextSize(sp2px(8));//文字大小
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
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
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String progressText = "";
        if (null != songTimeCallBack) {
            // The '%' is appended before measuring, so the bounds below include it.
            progressText = songTimeCallBack.getDrawText()+"%";
        }
        mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);
        // A max of 0 yields NaN (0/0), which fails percent > 0f and takes the else branch.
        float percent = (float) getProgress() / (float) getMax();
        float progressTextWidth = (mThumbWidth - mProgressTextRect.width()) / 2 - mThumbWidth * percent;
        float leftDrawX = progressTextWidth + getWidth() * percent;
        float leftDrawY = getHeight() / 2f + (float) mProgressTextRect.height() / 2;
        float thumbStartX = getWidth() - mThumbWidth / 2;
        //绘制进度文字
        if(showPre){
            if (percent > 0f) {
                // The text shifts left by its own width and then right by 20px, so its right end
                // lies about 20px past leftDrawX. Example with width 500, a 30px label area, 30px
                // of text and percent 0.4: leftDrawX = (0 - 12) + 200 = 188, and the text is drawn
                // at 178.
                canvas.drawText(progressText, leftDrawX - mProgressTextRect.width()+20, leftDrawY, mPaint);
                mProgressTextRect.offsetTo((int) (leftDrawX), (int) leftDrawY);
            } else {
                // At zero progress the text is centred in the left padding area; an empty label
                // draws nothing visible.
                canvas.drawText(progressText , (mThumbWidth - mProgressTextRect.width()) / 2, leftDrawY, mPaint);
            }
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
        // Every touch is ignored, so dragging does not change progress.
        return false;
    }
}
