/*
 * RecyclerView adapter for the home page's skill-category grid. Each SkillClassBean fills one
 * item_main_home_class cell. A bean whose isMore() is true shows a bundled icon and label instead
 * of its own thumb and name. Taps on any cell, the more cell included, go to an optional
 * OnItemClickListener with the bean and its current adapter position, so the listener has to check
 * isMore() to tell the two kinds apart.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.main.R;
import com.galdaza.main.bean.SkillClassBean;

import java.util.List;

/**
 * 首页的技能分类格子，最后一格为“更多”
 */
public class MainHomeClassAdapter extends RecyclerView.Adapter<MainHomeClassAdapter.Vh> {

    private final Context mContext;
    private final List<SkillClassBean> mList;
    private OnItemClickListener<SkillClassBean> mOnItemClickListener;

    public MainHomeClassAdapter(Context context, List<SkillClassBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener<SkillClassBean> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_main_home_class, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final SkillClassBean bean = mList.get(position);
        // Both branches set the image and the name, so a recycled holder never keeps the other
        // kind's content.
        if (bean.isMore()) {
            vh.mThumb.setImageResource(R.drawable.main_home_class_more);
            vh.mName.setText(R.string.main_home_class_more);
        } else {
            Glide.with(mContext).load(bean.getThumb()).into(vh.mThumb);
            vh.mName.setText(bean.getName());
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position comes from getAdapterPosition() at click time, not from the
                    // position that was bound.
                    mOnItemClickListener.onItemClick(bean, vh.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero cells instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Finds the thumb and name views once per inflated cell.
     */
    static class Vh extends RecyclerView.ViewHolder {
        final ImageView mThumb;
        final TextView mName;

        Vh(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.thumb);
            mName = itemView.findViewById(R.id.name);
        }
    }
}
