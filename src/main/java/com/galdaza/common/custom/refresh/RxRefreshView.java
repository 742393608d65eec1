/*
 * Wraps a RecyclerView in a SmartRefreshLayout, lays a no-data TextView over it, and fills the
 * adapter with pages from a DataListner. A refresh (a pull down or initData) sets the page to 1
 * and replaces the rows. A load-more raises the page and appends rows. Each load disposes the
 * previous subscription, subscribes on the io scheduler and delivers on the main thread, then
 * reports to compelete or error. mPage is shared by both paths and is rolled back when a later
 * page fails or comes back empty. The adapter and the listener must be set before the first load,
 * or nothing is shown.
 */
package com.galdaza.common.custom.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A list that loads its pages as Observables from a DataListner: pull down (or initData) loads
 * page 1 and replaces the adapter's rows, pulling up appends the next page. The no-data tip shows
 * when page 1 is empty; an empty later page ends loading more.
 */
public class RxRefreshView<T> extends FrameLayout implements OnRefreshListener, OnLoadMoreListener {

    private final SmartRefreshLayout mSmartRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final ClassicsHeader mHeader;
    private final ClassicsFooter mFooter;
    private final TextView mNoDataView;
    private BaseQuickAdapter<T, ?> mAdapter;
    private DataListner<T> mDataListner;
    /**
     * Holds only the latest load's subscription, so an older, slower page cannot land after a
     * newer one.
     */
    private Disposable mDisposable;
    /**
     * The page last asked for, counted from 1.
     */
    private int mPage = 1;

    public RxRefreshView(Context context) {
        this(context, null);
    }

    public RxRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RxRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSmartRefreshLayout = new SmartRefreshLayout(context);
        mHeader = new ClassicsHeader(context);
        mFooter = new ClassicsFooter(context);
        mSmartRefreshLayout.setRefreshHeader(mHeader);
        mSmartRefreshLayout.setRefreshFooter(mFooter);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // The default is a vertical list; setLayoutManager or setReclyViewSetting replace it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSmartRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        addView(mSmartRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNoDataView = new TextView(context);
        mNoDataView.setGravity(Gravity.CENTER);
        mNoDataView.setVisibility(GONE);
        // Added after the refresh layout, so while visible it draws over the list.
        addView(mNoDataView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseQuickAdapter<T, ?> adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    public void setDataListner(DataListner<T> dataListner) {
        mDataListner = dataListner;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * A LayoutManager can belong to only one RecyclerView, so one ReclyViewSetting must not be
     * applied to two lists.
     */
    public void setReclyViewSetting(ReclyViewSetting setting) {
        setting.settingRecyclerView(mRecyclerView);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setNoDataTip(int tipRes) {
        mNoDataView.setText(tipRes);
    }

    public void setHeaderTextColor(int color) {
        setTextColor(mHeader, color);
    }

    public void setFooterTextColor(int color) {
        setTextColor(mFooter, color);
        mNoDataView.setTextColor(color);
    }

    /**
     * Colours every TextView inside the view at any depth; other views are left alone.
     */
    private static void setTextColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setTextColor(((ViewGroup) view).getChildAt(i), color);
            }
        }
    }

    /**
     * Clears the footer's no-more-data state that show sets when a later page comes back empty.
     */
    public void resetNoMoreData() {
        mSmartRefreshLayout.resetNoMoreData();
    }

    /** Loads page 1 again. */
    public void initData() {
        // Resetting the page here is what makes the next load-more ask for page 2.
        mPage = 1;
        load(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before loading so loadData gets the new number. After page 3, a pull up asks for
        // 4, and if page 4 fails or is empty the counter goes back to 3.
        mPage++;
        load(false);
    }

    private void load(final boolean refresh) {
        // With no source, close the spinner so the pull does not hang.
        if (mDataListner == null) {
            finish(refresh);
            return;
        }
        if (mDisposable != null) {
            // Cancels any pending load, for example a load-more still running when a refresh
            // starts, so its result never reaches the list.
            mDisposable.dispose();
        }
        // loadData is called on the caller's thread to build the Observable. The subscription work
        // moves to io, and the results come back on the main thread, where views may be touched.
        mDisposable = mDataListner.loadData(mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> list) {
                        show(list, refresh);
                        // compelete gets the list exactly as received, null or empty included,
                        // after the rows are updated.
                        mDataListner.compelete(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Only a load-more rolls the page back; a refresh stays on page 1.
                        if (!refresh) {
                            mPage--;
                        }
                        finish(refresh);
                        // The listener hears about the error only after the spinner has been
                        // closed.
                        mDataListner.error(e);
                    }
                });
    }

    private void show(List<T> list, boolean refresh) {
        // A null list is handled the same as an empty one.
        boolean empty = list == null || list.isEmpty();
        if (refresh) {
            if (mAdapter != null) {
                // An empty first page clears the old rows instead of leaving them on screen.
                mAdapter.replaceData(empty ? new java.util.ArrayList<T>() : list);
            }
            // The tip shows only when page 1 is empty and tip text has been set; any data hides
            // it.
            mNoDataView.setVisibility(empty && mNoDataView.getText().length() > 0 ? VISIBLE : GONE);
            mSmartRefreshLayout.finishRefresh();
        } else if (empty) {
            // An empty later page moves the counter back to the last page that had rows, and the
            // footer switches to no more data.
            mPage--;
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (mAdapter != null) {
                for (T t : list) {
                    // Appends the rows one by one, in list order, after the existing ones.
                    mAdapter.addData(t);
                }
            }
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void finish(boolean refresh) {
        if (refresh) {
            // Closes the matching spinner when a load ends without data to show.
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending page from reaching the views after the view has left its window.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /** Where the pages come from and who hears how a load ended. */
    public interface DataListner<T> {
        /**
         * p is the page number, starting at 1.
         */
        io.reactivex.Observable<List<T>> loadData(int p);

        void compelete(List<T> data);

        void error(Throwable e);
    }

    /** How a RecyclerView lays out its rows: a list or a grid of spanCount columns. */
    public static class ReclyViewSetting {
        /**
         * Each setting holds a single manager instance.
         */
        private final RecyclerView.LayoutManager mLayoutManager;

        private ReclyViewSetting(RecyclerView.LayoutManager layoutManager) {
            mLayoutManager = layoutManager;
        }

        public static ReclyViewSetting createLinearSetting(Context context) {
            // A vertical list that is not reversed.
            return createLinearSetting(context, RecyclerView.VERTICAL);
        }

        public static ReclyViewSetting createLinearSetting(Context context, int orientation) {
            return new ReclyViewSetting(new LinearLayoutManager(context, orientation, false));
        }

        public static ReclyViewSetting createGridSetting(Context context, int spanCount) {
            // A vertical grid with spanCount columns.
            return new ReclyViewSetting(new GridLayoutManager(context, spanCount));
        }

        public void settingRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(mLayoutManager);
        }
    }
}
