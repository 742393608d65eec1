/*
 * Wraps a RecyclerView in a SmartRefreshLayout, with an empty-state container stacked above both,
 * and pages through the DataHelper given to setDataHelper. Until that call, a pull makes no
 * request. Page 1 goes through mRefreshCallback, which replaces the adapter's rows and shows or
 * hides the empty container. Later pages go through mLoadMoreCallback, which appends rows. Both
 * paths share mPage: it moves forward before a load-more request and steps back when that request
 * fails or returns nothing, so the next pull asks for the same page again.
 */
package com.galdaza.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * A list that loads its pages through a DataHelper: pull down (or initData) loads page 1 and
 * replaces the rows, pulling up loads the next page and appends it. The empty layout shows when
 * page 1 has no rows.
 */
public class CommonRefreshView extends FrameLayout implements OnRefreshListener, OnLoadMoreListener {

    private final SmartRefreshLayout mSmartRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final FrameLayout mEmptyContainer;
    /**
     * Raw types are used here because the helper's row type is only fixed per setDataHelper call.
     */
    private DataHelper mDataHelper;
    private RefreshAdapter mAdapter;
    /**
     * Page of the latest request; every refresh resets it to 1.
     */
    private int mPage = 1;

    public CommonRefreshView(Context context) {
        this(context, null);
    }

    public CommonRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSmartRefreshLayout = new SmartRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mSmartRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        addView(mSmartRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyContainer = new FrameLayout(context);
        mEmptyContainer.setVisibility(GONE);
        // Added after the refresh layout, so the empty layout draws over the list while it is
        // visible.
        addView(mEmptyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmptyLayoutId(int layoutId) {
        // Clears the container first, so calling this again swaps the empty layout instead of
        // stacking a second one.
        mEmptyContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, mEmptyContainer, true);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public <T> void setDataHelper(DataHelper<T> dataHelper) {
        mDataHelper = dataHelper;
        // The helper's adapter becomes the RecyclerView's adapter; both callbacks call refreshData
        // and insertList on it.
        mAdapter = dataHelper.getAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /** Loads page 1 again. */
    public void initData() {
        if (mDataHelper == null) {
            return;
        }
        mPage = 1;
        // Lifts a no-more-data state left by an earlier last page, so pulling up works again after
        // a refresh.
        mSmartRefreshLayout.resetNoMoreData();
        mDataHelper.loadData(mPage, mRefreshCallback);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mDataHelper == null) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        // Advances before the request. With pages 1 and 2 loaded this asks for 3, and the callback
        // steps back to 2 if that load fails or comes back empty.
        mPage++;
        mDataHelper.loadData(mPage, mLoadMoreCallback);
    }

    private final HttpCallback mRefreshCallback = new HttpCallback() {
        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(int code, String msg, String[] info) {
            // A non-zero code counts as failure: msg is toasted and the current rows stay as they
            // are.
            if (code != 0) {
                ToastUtil.show(msg);
                mDataHelper.onRefreshFailure();
                return;
            }
            List list = mDataHelper.processData(info);
            mAdapter.refreshData(list);
            // A null or empty page 1 shows the empty layout and reports a count of 0.
            boolean empty = list == null || list.isEmpty();
            mEmptyContainer.setVisibility(empty ? VISIBLE : GONE);
            mDataHelper.onRefreshSuccess(list, empty ? 0 : list.size());
        }

        @Override
        public void onError() {
            mDataHelper.onRefreshFailure();
        }

        @Override
        public void onFinish() {
            // Ends the pull-down animation here, in onFinish, apart from the success and error
            // handling.
            mSmartRefreshLayout.finishRefresh();
        }
    };

    private final HttpCallback mLoadMoreCallback = new HttpCallback() {
        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(int code, String msg, String[] info) {
            if (code != 0) {
                // Steps back so the failed page is requested again on the next pull.
                mPage--;
                ToastUtil.show(msg);
                mSmartRefreshLayout.finishLoadMore();
                mDataHelper.onLoadMoreFailure();
                return;
            }
            List list = mDataHelper.processData(info);
            if (list == null || list.isEmpty()) {
                // An empty page is the end: the page number goes back, and the footer shows no
                // more data until initData resets it.
                mPage--;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.insertList(list);
                mSmartRefreshLayout.finishLoadMore();
            }
            // Also called for an empty or null page, with a count of 0.
            mDataHelper.onLoadMoreSuccess(list, list == null ? 0 : list.size());
        }

        @Override
        public void onError() {
            // A network error undoes the page advance in the same way a server failure does.
            mPage--;
            mSmartRefreshLayout.finishLoadMore();
            mDataHelper.onLoadMoreFailure();
        }
    };

    /**
     * What the list shows and where its pages come from: loadData asks for page p with the
     * callback, processData turns the answer's info into rows.
     */
    public interface DataHelper<T> {
        RefreshAdapter<T> getAdapter();

        /**
         * Must answer through the given callback; the view passes its refresh callback for page 1
         * and its load-more callback for later pages.
         */
        void loadData(int p, HttpCallback callback);

        /**
         * May return null; both callbacks treat null as no rows.
         */
        List<T> processData(String[] info);

        void onRefreshSuccess(List<T> list, int listCount);

        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> loadItemList, int loadItemCount);

        void onLoadMoreFailure();
    }
}
