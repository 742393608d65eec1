/*
 * Adds space pixels below every RecyclerView item and, for items at even layout positions such as
 * 0, 2 and 4, also to their right; left and top offsets are zero.
 */
package com.galdaza.common.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecorationGame extends RecyclerView.ItemDecoration {
    private int space;
    private int index;


    public SpacesItemDecorationGame(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.top = 0;
        outRect.bottom = space;
        if ((parent.getChildLayoutPosition(view)) % 2 == 0) {
            outRect.right = space;
        }
    }
}
