/*
 * Lays items out in pages of rows times columns cells, with pages side by side or stacked.
 * mOffset, the scroll distance in px from the first page's start, is the only scroll state; fill()
 * places every cell from it, and skips cells outside the view. onLayoutChildren and scrollBy clamp
 * mOffset and refill. notifyPages and settle report the page count and the nearest page to
 * PageListener, but only when each changes. The package-private page maths is shared with
 * PagerGridSnapHelper, which picks the page to stop on.
 */
package com.galdaza.common.widget;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns cells, the pages side by side (HORIZONTAL) or one
 * under another (VERTICAL). The PageListener hears the page count and the page that settles.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    /**
     * Distance in px scrolled from the start of page 0 along the paging direction, kept between 0
     * and maxOffset() by layout and scrolling.
     */
    private int mOffset;
    /**
     * -1 means nothing has been reported yet, so the first layout always notifies, even for 0
     * pages or page 0.
     */
    private int mPageCount = -1;
    private int mCurrentPage = -1;
    /**
     * When false, one scroll step can end no more than one page from the last settled page.
     */
    private boolean mAllowContinuousScroll = true;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Rows and columns are at least 1, so pageSize() is never 0 and the divisions below stay
        // defined.
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOrientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        mAllowContinuousScroll = allowContinuousScroll;
    }

    private int pageSize() {
        return mRows * mColumns;
    }

    /**
     * One page's length: the padded width when horizontal, the padded height otherwise.
     */
    private int pageExtent() {
        return mOrientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int pageOf(int position) {
        return position / pageSize();
    }

    /** How far the list must move so that page starts at the edge. */
    int distanceToPage(int page) {
        // With pages 1000 px long and mOffset 1300, page 2 is 700 px ahead and page 1 is -300,
        // behind.
        return page * pageExtent() - mOffset;
    }

    int currentPage() {
        int extent = pageExtent();
        // Rounds to the nearest page: offset 1300 of 1000 gives page 1, 1600 gives page 2. With no
        // size yet the result is 0.
        return extent <= 0 ? 0 : Math.round((float) mOffset / extent);
    }

    int pageCount() {
        // Ceiling division: 10 items at 8 per page give 2 pages, and 0 items give 0.
        return (getItemCount() + pageSize() - 1) / pageSize();
    }

    int firstPositionOf(int page) {
        // A page past the end maps to the last item. With no items the result is 0.
        return Math.min(Math.max(0, getItemCount() - 1), page * pageSize());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items every view is recycled and a page count of 0 is reported.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            notifyPages();
            return;
        }
        // The data or size may have changed, so the old offset is clamped to the new last page
        // before drawing.
        mOffset = Math.max(0, Math.min(mOffset, maxOffset()));
        fill(recycler);
        notifyPages();
    }

    private int maxOffset() {
        // Offset at which the last page starts. It is 0 with one page or none.
        return Math.max(0, (pageCount() - 1) * pageExtent());
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view is scrapped first, then views are fetched again for the visible
        // cells only.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Integer division leaves any leftover pixels unused at the right and bottom.
        int cellWidth = width / mColumns;
        int cellHeight = height / mRows;
        int extent = pageExtent();
        for (int i = 0; i < getItemCount(); i++) {
            // Example with 2 rows and 4 columns: item 10 is on page 1, index 2, so it sits in
            // column 2 of row 0.
            int page = i / pageSize();
            int index = i % pageSize();
            int left = getPaddingLeft() + (index % mColumns) * cellWidth;
            int top = getPaddingTop() + (index / mColumns) * cellHeight;
            if (mOrientation == HORIZONTAL) {
                left += page * extent - mOffset;
            } else {
                top += page * extent - mOffset;
            }
            // Cells wholly outside the view are not bound at all; only those overlapping the
            // visible area get views.
            if (left + cellWidth < 0 || left > getWidth() || top + cellHeight < 0 || top > getHeight()) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight);
        }
        // The scrap list is copied because removing views changes it. Scrap not reused above goes
        // back to the pool.
        for (RecyclerView.ViewHolder scrap : new java.util.ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(scrap.itemView, recycler);
        }
    }

    /**
     * The count is reported before the page, so a listener knows the total first. Then settle()
     * checks the nearest page.
     */
    private void notifyPages() {
        int count = pageCount();
        if (count != mPageCount) {
            mPageCount = count;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(count);
            }
        }
        settle();
    }

    private void settle() {
        int page = currentPage();
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mPageListener != null) {
                mPageListener.onPageSelect(page);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(mOffset + delta, maxOffset()));
        if (!mAllowContinuousScroll) {
            // Before any page is reported, page 0 stands in. With extent 1000 and page 2, the
            // target is held within 1000 to 3000.
            int page = mCurrentPage < 0 ? 0 : mCurrentPage;
            int extent = pageExtent();
            target = Math.max((page - 1) * extent, Math.min(target, (page + 1) * extent));
        }
        // Returning the amount actually moved tells RecyclerView when an edge is reached. At
        // either end this is 0, which ends a fling.
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The nearest page is reported only once scrolling stops, not on every frame.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            settle();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the position's page. A page past the end is clamped in the next
        // layout.
        mOffset = pageOf(position) * pageExtent();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(@NonNull RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller asks computeScrollVectorForPosition which way to go, and stops once the
        // target view is laid out.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign matters: the scroller is pointed toward the target's page, or given a zero
        // vector when already there.
        int distance = distanceToPage(pageOf(targetPosition));
        float sign = Math.signum(distance);
        return mOrientation == HORIZONTAL ? new PointF(sign, 0) : new PointF(0, sign);
    }

    /** Told how many pages there are and which page settled. */
    public interface PageListener {
        /**
         * Receives the number of pages, not the number of items per page.
         */
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
