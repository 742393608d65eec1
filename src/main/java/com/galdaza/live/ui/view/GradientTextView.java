/*
 * Paints a TextView's text with a vertical linear gradient between two colour resources. The
 * shader is built only in onLayout when the view's bounds change, so both colour resources must be
 * set before such a layout pass for them to take effect.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class GradientTextView extends AppCompatTextView {
    //渐变的起止颜色资源
    private int startColorRes;
    private int endColorRes;

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
    }

    public GradientTextView(Context context) {
        super(context, null, -1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // The gradient runs along x=0 from y=0 to the current height, so the colour changes
            // from top to bottom. CLAMP repeats the end colours past those bounds, so a 48px-tall
            // view blends across exactly its 48 pixels.
            LinearGradient gradient = new LinearGradient(0, 0, 0, getHeight(),
                    ContextCompat.getColor(getContext(), startColorRes),
                    ContextCompat.getColor(getContext(), endColorRes),
                    Shader.TileMode.CLAMP);
            getPaint().setShader(gradient);
        }
    }

    /**
     * 设置起始颜色
     *
     * @param startColorRes
     */
    public void setStartColorRes(int startColorRes) {
        // Stored only; the new colour is applied at the next layout whose bounds changed.
        this.startColorRes = startColorRes;
    }

    /**
     * 设置结束颜色
     *
     * @param endColorRes
     */
    public void setEndColorRes(int endColorRes) {
        this.endColorRes = endColorRes;
    }
}
