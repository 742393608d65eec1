/*
 * Paints the text through a horizontal LinearGradient shader set on its own Paint. The shader is
 * rebuilt whenever either colour or the view's size changes, because the gradient runs from x 0 to
 * the current width.
 */
package com.galdaza.common.views;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text painted with a left-to-right gradient from the start colour to the end colour.
 */
public class GradientTextView extends AppCompatTextView {

    /**
     * Both ends start white, so the text looks plain white until a colour is set.
     */
    private int mStartColor = 0xFFFFFFFF;
    private int mEndColor = 0xFFFFFFFF;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColorRes(int colorRes) {
        mStartColor = ContextCompat.getColor(getContext(), colorRes);
        updateShader();
    }

    public void setEndColorRes(int colorRes) {
        mEndColor = ContextCompat.getColor(getContext(), colorRes);
        updateShader();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient's end point is the width, so a new size needs a new shader.
        updateShader();
    }

    private void updateShader() {
        // Before layout the width is 0; using at least 1 keeps the gradient length non-zero.
        float width = Math.max(1, getWidth());
        // CLAMP repeats the end colours beyond the span.
        getPaint().setShader(new LinearGradient(0, 0, width, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        invalidate();
    }
}
