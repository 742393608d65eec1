/*
 * Feeds the functions grid on the "me" page from a private list of UserItemBean. Each row binds a
 * name and a Glide-loaded thumb, and clicks are passed to ActionListener. Items whose id equals
 * SKILL_AUTH get view type 1 and layout item_main_me_1; all others get type 0 and item_main_me_0.
 * The count stored by setAuthNum is written only during binding, so it shows on rows bound after
 * the call, for example after the next setList.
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
import com.galdaza.common.bean.UserItemBean;
import com.galdaza.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * “我的”页的功能格子；技能认证(id 4)一格另外显示已认证的技能数
 */
public class MainMeAdapter extends RecyclerView.Adapter<MainMeAdapter.Vh> {

    /**
     * Item id that selects view type 1 and the second layout.
     */
    private static final int SKILL_AUTH = 4;
    private final Context mContext;
    /**
     * Owned by the adapter: setList copies the caller's elements into it, so later changes to the
     * caller's list are not seen until setList is called again.
     */
    private final List<UserItemBean> mList = new ArrayList<>();
    private int mAuthNum;
    private ActionListener mActionListener;

    public MainMeAdapter(Context context) {
        mContext = context;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void setAuthNum(int authNum) {
        mAuthNum = authNum;
    }

    public void setList(List<UserItemBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only id 4 maps to type 1; onCreateViewHolder relies on these two values being 0 and 1.
        return mList.get(position).getId() == SKILL_AUTH ? 1 : 0;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(viewType == 1 ? R.layout.item_main_me_1 : R.layout.item_main_me_0, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final UserItemBean bean = mList.get(position);
        vh.mName.setText(bean.getName());
        Glide.with(mContext).load(bean.getThumb()).into(vh.mThumb);
        // findViewById returns null when the inflated layout has no view with id text, so the
        // count is written only on layouts that have one.
        if (vh.mText != null) {
            // A count of 0 or less clears the text; for example 3 shows "3".
            vh.mText.setText(mAuthNum > 0 ? String.valueOf(mAuthNum) : "");
        }
        // The listener is replaced on every bind, so a recycled row reports the bean it currently
        // shows.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActionListener != null) {
                    mActionListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        final TextView mName;
        final ImageView mThumb;
        final TextView mText;

        Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mThumb = itemView.findViewById(R.id.thumb);
            mText = itemView.findViewById(R.id.text);
        }
    }

    public interface ActionListener {
        void onItemClick(UserItemBean bean);
    }
}
