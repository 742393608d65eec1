// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), whose
// 2.x release moved to another package: a layout around one scrolling content view. Pulling down at
// the top of the content (or autoRefresh) starts a refresh, pulling up at its end (or scrolling a
// list to its end) starts loading more; each calls its listener once and stays in that state until
// the caller ends it with finishRefresh / finishLoadMore / finishLoadMoreWithNoMoreData.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;

    private ClassicsHeader header;
    private ClassicsFooter footer;
    private View scrollTarget;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableFooterFollowWhenLoadFinished = false;
    private boolean enableOverScrollBounce = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This one distance decides both refresh and load more; the library measures each trigger
        // against the height of its own header or footer instead.
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader && header == null) {
                removeViewAt(i--);
                setRefreshHeader((ClassicsHeader) child);
            } else if (child instanceof ClassicsFooter && footer == null) {
                removeViewAt(i--);
                setRefreshFooter((ClassicsFooter) child);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!(child instanceof ClassicsHeader) && !(child instanceof ClassicsFooter) && scrollTarget == null) {
            scrollTarget = findScrollable(child);
            if (scrollTarget instanceof RecyclerView) {
                ((RecyclerView) scrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore();
                    }
                });
            }
        }
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return view;
    }

    /**
     * Takes only a ClassicsHeader, while the library's setRefreshHeader accepts any RefreshHeader;
     * setRefreshFooter likewise takes only a ClassicsFooter.
     */
    public RefreshLayout setRefreshHeader(@NonNull ClassicsHeader newHeader) {
        if (header != null) removeView(header);
        header = newHeader;
        if (newHeader.getParent() instanceof ViewGroup) ((ViewGroup) newHeader.getParent()).removeView(newHeader);
        newHeader.setVisibility(refreshing ? VISIBLE : GONE);
        // The header is overlaid on the content's top edge and simply shown or hidden; in the
        // library it sits above the content and is pulled into view along with it.
        addView(newHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    public RefreshLayout setRefreshFooter(@NonNull ClassicsFooter newFooter) {
        if (footer != null) removeView(footer);
        footer = newFooter;
        if (newFooter.getParent() instanceof ViewGroup) ((ViewGroup) newFooter.getParent()).removeView(newFooter);
        newFooter.setVisibility(loading || (noMoreData && enableFooterFollowWhenLoadFinished) ? VISIBLE : GONE);
        addView(newFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // Setting a load-more listener turns loading more on, as the caller then expects pages.
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        // Unlike the library, this leaves no mark that the caller chose: there, after
        // setEnableLoadMore(false), a later setOnLoadMoreListener does not turn loading more back
        // on, while here it does.
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        enableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    /** Starts a refresh as if the user had pulled down; the listener is called on the next main-loop turn. */
    @Override
    public boolean autoRefresh() {
        // Returns true even when refresh is disabled, in which case startRefresh then does
        // nothing; the library's autoRefresh returns false when refresh is off.
        if (refreshing || loading) return false;
        handler.post(this::startRefresh);
        return true;
    }

    private void startRefresh() {
        if (refreshing || loading || !enableRefresh) return;
        refreshing = true;
        noMoreData = false;
        if (header != null) {
            header.setStateText(ClassicsHeader.REFRESH_HEADER_REFRESHING);
            header.setVisibility(VISIBLE);
        }
        if (footer != null) footer.setVisibility(GONE);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (refreshing || loading || noMoreData || !enableLoadMore) return;
        if (!enableLoadMoreWhenContentNotFull && !contentFull()) return;
        loading = true;
        if (footer != null) {
            footer.setStateText(ClassicsFooter.REFRESH_FOOTER_LOADING);
            footer.setVisibility(VISIBLE);
        }
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    /** Whether the content holds more than one screen, that is it can scroll at all. */
    private boolean contentFull() {
        return scrollTarget != null && (scrollTarget.canScrollVertically(-1) || scrollTarget.canScrollVertically(1));
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        if (header != null) {
            header.setStateText(success ? ClassicsHeader.REFRESH_HEADER_FINISH : ClassicsHeader.REFRESH_HEADER_FAILED);
            // The finish or failure text is set and the header hidden in the same step, so it is
            // never seen; the library's ClassicsHeader keeps it shown briefly before closing.
            header.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        if (footer != null) {
            footer.setStateText(ClassicsFooter.REFRESH_FOOTER_FINISH);
            footer.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        if (footer != null) {
            footer.setStateText(ClassicsFooter.REFRESH_FOOTER_NOTHING);
            footer.setVisibility(enableFooterFollowWhenLoadFinished ? VISIBLE : GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        if (footer != null && !loading) {
            footer.setStateText(ClassicsFooter.REFRESH_FOOTER_PULLING);
            footer.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                View target = scrollTarget;
                if (dy > touchSlop && enableRefresh && !refreshing && (target == null || !target.canScrollVertically(-1))) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && enableLoadMore && !loading && !noMoreData
                        && (target == null || !target.canScrollVertically(1))) {
                    dragDirection = -1;
                }
                return dragDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragDirection == 0) return super.onTouchEvent(event);
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (scrollTarget != null && enableOverScrollBounce) scrollTarget.setTranslationY(dy / 2);
                if (header != null && dragDirection == 1) {
                    header.setStateText(dy >= triggerDistance ? ClassicsHeader.REFRESH_HEADER_RELEASE : ClassicsHeader.REFRESH_HEADER_PULLING);
                    header.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollTarget != null) scrollTarget.setTranslationY(0);
                boolean released = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (dragDirection == 1) {
                    if (released && dy >= triggerDistance) startRefresh();
                    else if (header != null && !refreshing) header.setVisibility(GONE);
                } else if (released && -dy >= triggerDistance) {
                    startLoadMore();
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }
}
