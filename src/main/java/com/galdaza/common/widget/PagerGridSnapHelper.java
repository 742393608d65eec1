/*
 * Snaps a PagerGridLayoutManager to page starts. After a drag, findSnapView picks an attached view
 * on the nearest page, and calculateDistanceToFinalSnap measures the distance to that page's
 * start. For a fling, findTargetSnapPosition moves one page in the velocity's direction. Any other
 * layout manager gets no snapping: a zero distance, no view and NO_POSITION.
 */
package com.galdaza.common.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a PagerGridLayoutManager stop on whole pages: a fling moves one page, a slow drag settles
 * on the nearest page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return new int[]{0, 0};
        }
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        // The snap goes to the start of the target view's page, not to the view itself, so any
        // view on the page gives the same distance.
        int distance = lm.distanceToPage(lm.pageOf(lm.getPosition(targetView)));
        // Only the paging axis gets a distance; the other stays 0.
        return lm.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        // Any attached view on the nearest page stands for the whole page. When none is attached,
        // null means no snap.
        int page = lm.currentPage();
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (child != null && lm.pageOf(lm.getPosition(child)) == page) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // With no items there is nothing to snap to.
        if (!(layoutManager instanceof PagerGridLayoutManager) || layoutManager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int velocity = lm.canScrollHorizontally() ? velocityX : velocityY;
        // A fling moves at most one page from the nearest page, whatever its speed: from page 1 a
        // negative velocity goes to 0 and a positive one to 2.
        int page = lm.currentPage() + Integer.signum(velocity);
        // Clamped so a fling at either end stays on the first or last page.
        page = Math.max(0, Math.min(page, lm.pageCount() - 1));
        // The page's first item is the target. The scroller then runs until that item's page is in
        // view.
        return lm.firstPositionOf(page);
    }
}
