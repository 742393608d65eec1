package com.galdaza.common.adapter.base;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows all use getLayoutId(); convert binds a row.
 */
public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseRecyclerAdapter(List<T> data) {
        super(data);
    }

    public abstract int getLayoutId();

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId());
    }

    /** Shows list instead of the current rows. */
    public void setData(List<T> list) {
        replaceData(list == null ? new ArrayList<T>() : new ArrayList<>(list));
    }

    public void notifyReclyDataChange() {
        notifyDataSetChanged();
    }
}
