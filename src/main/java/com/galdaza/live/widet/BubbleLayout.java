/*
 * Frame layout that paints a bubble behind its children: a translucent black rounded rectangle
 * with a small upward triangle on its top edge. Sizes are converted from dp once in the
 * constructor. setTriangleOffset moves the triangle horizontally and triggers a redraw, and onDraw
 * rebuilds the path from the current width and height on every draw.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 气泡背景：圆角矩形，顶部有一个小三角，三角离左边的距离由 setTriangleOffset 指定
 */
public class BubbleLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mTriangle;
    private final float mRadius;
    private int mTriangleOffset;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTriangle = 8 * density;
        mRadius = 6 * density;
        mPaint.setColor(Color.parseColor("#CC000000"));
        // FrameLayout skips onDraw by default, so without this the bubble would never be painted.
        setWillNotDraw(false);
        // Extra top padding of one triangle height keeps the children inside the rectangle, below
        // the triangle area.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) mTriangle, getPaddingRight(), getPaddingBottom());
    }

    public void setTriangleOffset(int triangleOffset) {
        mTriangleOffset = triangleOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, mTriangle, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Clamps the triangle's left x so the whole triangle sits between the corner radii. With
        // density 2 (radius 12, triangle 16) and width 200, offsets are held to 12..156, because
        // 200 - 12 - 32 = 156.
        float x = Math.max(mRadius, Math.min(getWidth() - mRadius - mTriangle * 2, mTriangleOffset));
        mPath.moveTo(x, mTriangle);
        mPath.lineTo(x + mTriangle, 0);
        mPath.lineTo(x + mTriangle * 2, mTriangle);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
