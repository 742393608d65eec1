/*
 * RecyclerView adapter for the third-party login choices. Each item_login_type row shows the
 * MobBean name in its tip view. A tap passes that bean and its current adapter position to an
 * optional OnItemClickListener.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.mob.MobBean;
import com.galdaza.main.R;

import java.util.List;

/**
 * 登录页的第三方登录方式
 */
public class LoginTypeAdapter extends RecyclerView.Adapter<LoginTypeAdapter.Vh> {

    private final Context mContext;
    private final List<MobBean> mList;
    private OnItemClickListener<MobBean> mOnItemClickListener;

    public LoginTypeAdapter(Context context, List<MobBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener<MobBean> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attach set to false because RecyclerView adds the row itself.
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_login_type, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final MobBean bean = mList.get(position);
        vh.mTip.setText(bean.getName());
        // A new listener is made for each bind to capture this bean; getAdapterPosition() is read
        // at click time, so later inserts or removals are reflected.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, vh.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since size() is called on it
        // directly.
        return mList.size();
    }

    /**
     * Caches the tip TextView once per inflated row.
     */
    static class Vh extends RecyclerView.ViewHolder {
        final TextView mTip;

        Vh(View itemView) {
            super(itemView);
            mTip = itemView.findViewById(R.id.tip);
        }
    }
}
