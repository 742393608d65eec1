/*
 * Draws one seat in a recommend card's seat row, either a member's avatar or the "more" marker
 * that the row adapter appends when there are more than four seats.
 */
package com.galdaza.main.adapter.newLive;

import android.graphics.Color;
import android.widget.ImageView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.bean.LiveNewHomeIndexBean;
import com.galdaza.main.R;

import java.util.List;

public class RevisionHomeLiveItemSeatAdapter extends BaseRecyclerAdapter<LiveNewHomeIndexBean.RecommendListBean, BaseReclyViewHolder> {

    public RevisionHomeLiveItemSeatAdapter(List<LiveNewHomeIndexBean.RecommendListBean> items) {
        super(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_live_seat;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, LiveNewHomeIndexBean.RecommendListBean item) {
        ImageView ivSeat = helper.getView(R.id.iv_seat);
        // A real seat loads its avatar as a circle with a 1dp opaque white border, skipped when no
        // context is held. The marker shows a fixed mipmap icon instead.
        if (!item.getMore()) {
            if (mContext != null) {
                ImgLoader.setImageCircleBorder(mContext, item.getAvatar(), ivSeat, DpUtil.dp2px(1), Color.parseColor("#FFFFFFFF"));
            }
        } else {
            ivSeat.setImageResource(R.mipmap.icon_home_live_item_seat);
        }
    }
}
