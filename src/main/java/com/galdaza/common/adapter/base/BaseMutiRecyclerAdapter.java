package com.galdaza.common.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with several kinds of rows: each item's getItemType() picks the layout given to
 * addItemType.
 */
public abstract class BaseMutiRecyclerAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    protected static final String TAG = "BaseMutiRecyclerAdapter";
    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMutiRecyclerAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayouts.get(viewType));
    }

    /** Shows list instead of the current rows. */
    public void setData(List<T> list) {
        replaceData(list == null ? new ArrayList<T>() : new ArrayList<>(list));
    }

    /** The number of rows. */
    public int size() {
        return mData == null ? 0 : mData.size();
    }

    public void notifyReclyDataChange() {
        notifyDataSetChanged();
    }
}
