/*
 * TextView that, once its layout exists, replaces its measured height with an estimate. It divides
 * the text's single-line width by the screen width less 15 px and less the parent's horizontal
 * padding, rounds up to a line count, and multiplies by the font's ascent-to-descent height. It
 * also takes 15 px off the measured width. Its Context must be an Activity and its parent a
 * LinearLayout, because both are cast.
 */
package com.galdaza.live.widet;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyTextView extends TextView {

    private Context context;

    public MyTextView(Context context) {
        super(context);
        this.context = context;

    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyTextView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
    }

    public MyTextView(Context context, AttributeSet attrs,
                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // The layout is null before text has been laid out, and then the normal measurement is
        // kept.
        if (this.getLayout() != null) {
            int height = (int) Math.ceil(getMaxLineHeight(getText().toString()))
                    + getCompoundPaddingTop() + getCompoundPaddingBottom();
            setMeasuredDimension(getMeasuredWidth() - 15, height);
        }
    }

    private float getMaxLineHeight(String str) {
        float height = 0.0f;
        float width = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth() - 15;
        float leftPadding = ((LinearLayout) this.getParent()).getPaddingLeft();
        float rightPadding = ((LinearLayout) this.getParent())
                .getPaddingRight();

        // Example: text 900 px wide, screen 1095 px, padding 20 and 20 gives 900 / (1080 - 40),
        // which rounds up to 1 line; a font height of 40 px gives a height of 40.
        int lines = (int) Math.ceil(getPaint().measureText(str)
                / (width - leftPadding - rightPadding));
        height = (getPaint().getFontMetrics().descent - getPaint()
                .getFontMetrics().ascent)
                * lines;
        return height;
    }
}
