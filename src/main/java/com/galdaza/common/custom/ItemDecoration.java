/*
 * Reserves the same gap to the right of and below every item of a RecyclerView and, unless drawing
 * is switched off, paints the divider drawable into those gaps. The constructors fix the drawable
 * and both gap sizes in pixels. getItemOffsets hands every item that rectangle. onDraw walks the
 * children currently laid out and fills the bottom strip first, then the right strip.
 * setOnlySetItemOffsetsButNoDraw can be called at any time and takes effect on the next draw.
 */
package com.galdaza.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the rows (and columns) of a list or grid: dividerWidth to the right and
 * dividerHeight below each item (dp), painted in a colour or a drawable unless only the gaps are
 * wanted (setOnlySetItemOffsetsButNoDraw).
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mDividerWidth;
    private final int mDividerHeight;
    private boolean mOnlySetItemOffsetsButNoDraw;

    public ItemDecoration(Context context, int color, float dividerWidth, float dividerHeight) {
        float density = context.getResources().getDisplayMetrics().density;
        mDivider = new ColorDrawable(color);
        // Converts dp to px and rounds to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5
        // = 3.25, which truncates to 3 px.
        mDividerWidth = (int) (dividerWidth * density + 0.5f);
        mDividerHeight = (int) (dividerHeight * density + 0.5f);
    }

    /** A divider drawable under each row, as high as the drawable. */
    public ItemDecoration(Context context, int drawableRes) {
        mDivider = ContextCompat.getDrawable(context, drawableRes);
        mDividerWidth = 0;
        // A ColorDrawable reports an intrinsic height of -1, so Math.max(1, ...) still gives it a
        // 1 px row. A missing resource (null) gives no gaps at all.
        mDividerHeight = mDivider == null ? 0 : Math.max(1, mDivider.getIntrinsicHeight());
    }

    public void setOnlySetItemOffsetsButNoDraw(boolean onlySetItemOffsetsButNoDraw) {
        mOnlySetItemOffsetsButNoDraw = onlySetItemOffsetsButNoDraw;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The same rectangle applies to every item, the last one included, so a gap also follows
        // the final row and column.
        outRect.set(0, 0, mDividerWidth, mDividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The offsets from getItemOffsets still apply when drawing is skipped, so the gaps stay
        // but show the list's background.
        if (mOnlySetItemOffsetsButNoDraw || mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mDividerHeight > 0) {
                // The bottom strip reaches mDividerWidth past the child's right edge to fill the
                // corner where the two gaps meet. With a child spanning x 0..100, a width of 3 and
                // a height of 2, the strip covers x 0..103 and bottom..bottom+2.
                mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + mDividerWidth, child.getBottom() + mDividerHeight);
                mDivider.draw(c);
            }
            if (mDividerWidth > 0) {
                // The right strip covers only the child's own height, because the corner below it
                // was already painted by the bottom strip.
                mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + mDividerWidth, child.getBottom());
                mDivider.draw(c);
            }
        }
    }
}
