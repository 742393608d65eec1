package com.galdaza.common.adapter.base;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows all use getLayoutId(); convert binds a row.
 */
public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    protected static final String TAG = "BaseRecyclerAdapter";
    /** The context of the list the rows are made for. */
    protected Context context;

    public BaseRecyclerAdapter(List<T> data) {
        super(data);
    }

    public abstract int getLayoutId();

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return createBaseViewHolder(parent, getLayoutId());
    }

    /**
     * Shows list instead of the current rows. The adapter keeps the list itself: the rooms change a
     * seat in the list they handed over and then only notify that row.
     */
    public void setData(List<T> list) {
        mData = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /** The number of rows. */
    public int size() {
        return mData == null ? 0 : mData.size();
    }

    public void notifyReclyDataChange() {
        notifyDataSetChanged();
    }
}
