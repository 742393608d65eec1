/*
 * Binds UserBean rows to whichever layout id the caller passes, such as the follow or fans layout.
 * Each row shows the avatar, nickname, age and signature, and tapping it opens that user's home
 * page. A follow button is wired only when the layout has btn_follow and a FollowClick was given.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.main.R;

/**
 * 关注、粉丝列表(item_follow / item_fans)：头像、昵称、年龄、签名，点一行进入其主页；
 * 粉丝列表的关注按钮由 FollowClick 处理
 */
public class UserListAdapter extends RefreshAdapter<UserBean> {

    /**
     * Used for every row; this adapter has a single view type.
     */
    private final int mLayoutId;
    private final FollowClick mFollowClick;

    public UserListAdapter(Context context, int layoutId, FollowClick followClick) {
        super(context);
        mLayoutId = layoutId;
        mFollowClick = followClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder {

        Vh(View itemView) {
            super(itemView);
        }

        void setData(final UserBean bean) {
            Glide.with(mContext).load(bean.getAvatar()).into((ImageView) itemView.findViewById(R.id.avatar));
            ((TextView) itemView.findViewById(R.id.name)).setText(bean.getUserNiceName());
            ((TextView) itemView.findViewById(R.id.age)).setText(bean.getAge());
            ((TextView) itemView.findViewById(R.id.sign)).setText(bean.getSignature());
            // Null when the layout has no btn_follow view.
            TextView follow = itemView.findViewById(R.id.btn_follow);
            // The layout and FollowClick are fixed for the adapter, so this test gives the same
            // result for every row, and a recycled row never keeps a listener for a different
            // case.
            if (follow != null && mFollowClick != null) {
                follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is passed along so the handler can change its text or state
                        // for this user.
                        mFollowClick.onFollowClick(bean, follow);
                    }
                });
            }
            // Replaced on every bind, so a recycled row opens the user it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteUtil.forwardUserHome(bean.getId());
                }
            });
        }
    }

    public interface FollowClick {
        void onFollowClick(UserBean bean, TextView button);
    }
}
