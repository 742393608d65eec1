package com.galdaza.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.utils.ClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of a CommonRefreshView: it holds the loaded rows (mList); the view replaces them on
 * a refresh (refreshData) and appends a loaded page (insertList).
 */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<>();
    protected OnItemClickListener<T> mOnItemClickListener;

    public RefreshAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<T> getList() {
        return mList;
    }

    public void refreshData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void insertList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }
}
