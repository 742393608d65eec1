/*
 * RecyclerView adapter for choosing a skill to certify. Each SkillClassBean fills an
 * item_auth_game row with its thumbnail, loaded by Glide, and its name. The status badge is shown
 * for every status except -1. A row tap passes the bean and its adapter position, read at click
 * time, to an optional OnItemClickListener.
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
 * 选择要认证的技能：图片、名称，已提交过认证的(status 不为 -1)显示状态角标
 */
public class AuthGameAdapter extends RecyclerView.Adapter<AuthGameAdapter.Vh> {

    private final Context mContext;
    private final List<SkillClassBean> mList;
    private OnItemClickListener<SkillClassBean> mOnItemClickListener;

    public AuthGameAdapter(Context context, List<SkillClassBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener<SkillClassBean> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_auth_game, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final SkillClassBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getThumb()).into(vh.mThumb);
        vh.mName.setText(bean.getName());
        // For example, status 0 or 1 shows the badge and -1 hides it; INVISIBLE keeps the badge's
        // space in the row.
        vh.mStatus.setVisibility(bean.getStatus() == -1 ? View.INVISIBLE : View.VISIBLE);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition() is read when the click happens, so the position
                    // reflects inserts or removals made after binding.
                    mOnItemClickListener.onItemClick(bean, vh.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Finds the thumb, name and status views once per inflated row, so binding does not repeat
     * findViewById.
     */
    static class Vh extends RecyclerView.ViewHolder {
        final ImageView mThumb;
        final TextView mName;
        final ImageView mStatus;

        Vh(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.thumb);
            mName = itemView.findViewById(R.id.name);
            mStatus = itemView.findViewById(R.id.status);
        }
    }
}
