/*
 * Binds the seats of recommended fleets through the base fleet adapter, which also receives the
 * frame animator. Taps on a row are passed to the caller's onClick callback with the position and
 * its bean. An occupied seat shows a round avatar and the nickname. An empty seat shows the
 * launcher icon and the app name.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.custom.ValueFrameAnimator;
import com.galdaza.live.R;
import com.galdaza.live.bean.FleetRecommendBean;

import java.util.List;

/**
 * 开黑厅热门推荐车队的座位：有人显示头像和昵称，点击座位回调位置
 */
public class FleetRecommendsdapter extends BaseLiveFleetAdapter<FleetRecommendBean> {

    private final Context mContext;
    private final onClick mOnClick;

    public FleetRecommendsdapter(List<FleetRecommendBean> list, ValueFrameAnimator valueFrameAnimator, Context context, onClick onClick) {
        super(list, valueFrameAnimator);
        mContext = context;
        mOnClick = onClick;
        // The listener is installed once, in the constructor. It reads the bean at the tapped
        // position with getItem. A null onClick makes taps do nothing.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnClick != null) {
                    mOnClick.onItemClick(position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gang_up_list_recommend;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, FleetRecommendBean item) {
        if (item.isHavePeople()) {
            holder.setImageCircle(item.getAvatar(), R.id.item_gang_up_recommend_avatar);
            holder.setText(R.id.item_gang_up_recommend_name, item.getUser_nickname());
        } else {
            holder.setImageResouceId(R.mipmap.ic_launcher, R.id.item_gang_up_recommend_avatar);
            holder.setText(R.id.item_gang_up_recommend_name, mContext.getString(R.string.app_name));
        }
    }

    /**
     * Receives the adapter position reported by the click listener, together with the bean at that
     * position.
     */
    public interface onClick {
        void onItemClick(int position, FleetRecommendBean recBean);
    }
}
