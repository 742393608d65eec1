/*
 * Base for one list page under a shopping-style parent. Subclasses implement typed loading,
 * refresh and load-more, while this class only stores the parent's finish listener and a loaded
 * flag that the parent sets and reads.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.galdaza.common.views.AbsViewHolder;

/**
 * 商城(及兑换记录)里一个 tab 的列表：由父 view holder 下拉刷新、上拉加载，列表加载完成时通知父 view holder
 */
public abstract class AbsShoppingChildViewHolder extends AbsViewHolder {

    private RefreshLoadMore mRefreshLoadMore;
    /**
     * Starts false, and nothing in this class changes it; it becomes true only when setIsLoadData
     * is called.
     */
    private boolean mIsLoadData;

    public AbsShoppingChildViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsShoppingChildViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    /** 加载 type 这一类的列表 */
    public abstract void loadData(String type);

    public abstract void refresh();

    public abstract void loadMore();

    public void setOnRefreshLoadMoreFinshListener(RefreshLoadMore refreshLoadMore) {
        mRefreshLoadMore = refreshLoadMore;
    }

    public RefreshLoadMore getRefreshLoadMoreFinshListener() {
        return mRefreshLoadMore;
    }

    /** 是否已经加载过数据 */
    public boolean getIsLoadData() {
        return mIsLoadData;
    }

    public void setIsLoadData(boolean isLoadData) {
        mIsLoadData = isLoadData;
    }

    /**
     * Callbacks a child uses to tell its owner that a refresh or load-more has finished, or that
     * the balance changed.
     */
    public interface RefreshLoadMore {
        void onRefreshFinish();

        void onLoadMoreFinsh();

        /** 余额变了(兑换之后) */
        void onMoneyChange();
    }
}
