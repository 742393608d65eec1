/*
 * Shows a two-tab record page in a pull-to-refresh layout and builds each tab's child view holder
 * only when that tab is first loaded. init finds the views for the inherited fields, sets up
 * refreshing and gives the fixed titles and starting index to the inherited loadTypeData.
 * loadPageData creates the child for an index, caches it in mViewHolders and starts its first
 * load. Refresh and load-more gestures go only to the child of the current tab. That child reports
 * back through the RefreshLoadMore callbacks so the layout can stop its animation.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.main.R;

public class ShoppingRecordViewHolder extends AbsShoppingViewHolder implements AbsShoppingChildViewHolder.RefreshLoadMore {

    private String[] titleArray;
    /**
     * Index of the current tab, starting at 0; loadPageData updates it and the gesture listeners
     * use it to pick the child.
     */
    private int defaultViewPagerIndex=0;

    public ShoppingRecordViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_record_shopping;
    }

    @Override
    public void init() {
        mSmartRefreshLayout = findViewById(R.id.smart_miao);
        mIndicator = findViewById(R.id.indicator);
        mViewPager = findViewById(R.id.viewPager);
        initSmartRefreshLayout();
        titleArray = new String[]{"获取记录", "兑换记录"};
        loadTypeData(titleArray,defaultViewPagerIndex);
    }

    @Override
    public void loadPageData(int defaultViewPagerIndex) {
        // Returns early while the inherited holder array has not been set up.
        if (mViewHolders == null) {
            return;
        }
        this.defaultViewPagerIndex=defaultViewPagerIndex;
        Log.e(ShoppingViewHolder.TAG,"记录---loadPageData()-"+"-"+defaultViewPagerIndex);
        AbsShoppingChildViewHolder viewHolder = mViewHolders[defaultViewPagerIndex];
        // A child is built only when its slot is empty and the index has a container; index 0
        // gives gain records, 1 gives convert records, and any other index leaves it null and
        // returns.
        if (viewHolder == null && mViewList != null && defaultViewPagerIndex < mViewList.size()) {
            FrameLayout container = mViewList.get(defaultViewPagerIndex);
            if (container == null) {
                return;
            }

            if (defaultViewPagerIndex == 0) {
                //获取记录
                viewHolder = new GainRecordChildViewHolder(mContext, container);
            } else if (defaultViewPagerIndex == 1) {
                //兑换记录
                viewHolder = new ConvertRecordChildViewHolder(mContext, container);
            }
            if (viewHolder == null) {
                return;
            }
            // Cached so that reselecting a tab reuses the child, which reports its finished
            // refresh and load-more back through this object.
            mViewHolders[defaultViewPagerIndex] = viewHolder;
            viewHolder.setOnRefreshLoadMoreFinshListener(this);
            viewHolder.addToParent();
            viewHolder.subscribeActivityLifeCycle();
        }
        // Each child loads once, until getIsLoadData is true; its tab index is passed as a string,
        // for example "1" for convert records.
        if (viewHolder != null && !viewHolder.getIsLoadData()) {
            viewHolder.loadData(String.valueOf(defaultViewPagerIndex));
        }
    }

    @Override
    public Boolean isIndicatorAdjustMode() {
        return true;
    }

    @Override
    public void onMoneyChange() {

    }

    private void initSmartRefreshLayout() {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refreshes only the current tab; other tabs keep their data.
                AbsShoppingChildViewHolder viewHolder = mViewHolders[defaultViewPagerIndex];
                if (viewHolder != null) {
                    viewHolder.refresh();
                }
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                AbsShoppingChildViewHolder viewHolder = mViewHolders[defaultViewPagerIndex];
                if (viewHolder != null) {
                    viewHolder.loadMore();
                }
            }
        });
    }

    @Override
    public void onRefreshFinish() {
        Log.e(ShoppingViewHolder.TAG,"记录---onRefreshFinish()");
        finishRefresh();
    }

    @Override
    public void onLoadMoreFinsh() {
        Log.e(ShoppingViewHolder.TAG,"记录---onLoadMoreFinsh()");
        finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes from the activity lifecycle after the parent's own teardown.
        unSubscribeActivityLifeCycle();
    }
}
