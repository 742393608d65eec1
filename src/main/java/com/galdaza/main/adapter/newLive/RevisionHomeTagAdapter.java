/*
 * Binds the speed-entry cards: each card is a full-width block 64dp high with margins chosen by
 * its position, and its picture has 8dp rounded corners.
 */
package com.galdaza.main.adapter.newLive;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.bean.LiveNewHomeIndexBean;
import com.galdaza.main.R;

import java.util.List;

public class RevisionHomeTagAdapter extends BaseRecyclerAdapter<LiveNewHomeIndexBean.SpeedBean, BaseReclyViewHolder> {

    public RevisionHomeTagAdapter(List<LiveNewHomeIndexBean.SpeedBean> items) {
        super(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_revision_home_live_tag;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, LiveNewHomeIndexBean.SpeedBean item) {
        RelativeLayout rlRight = helper.getView(R.id.rl_right);
        //设置position
        ImageView ivSpeed = helper.getView(R.id.iv_speed);
        int i = helper.getAdapterPosition();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(64));
        // Positions 0 to 3 get 4dp only on the sides that face the other three: 0 on right and
        // bottom, 1 on left and bottom, 2 on right and top, 3 on left and top. Two neighbouring
        // cards are therefore 8dp apart. Position 4 or later gets no margins.
        switch (i) {
            case 0:
                layoutParams.rightMargin = DpUtil.dp2px(4);
                layoutParams.bottomMargin = DpUtil.dp2px(4);
                break;
            case 1:
                layoutParams.leftMargin = DpUtil.dp2px(4);
                layoutParams.bottomMargin = DpUtil.dp2px(4);
                break;
            case 2:
                layoutParams.rightMargin = DpUtil.dp2px(4);
                layoutParams.topMargin = DpUtil.dp2px(4);
                break;
            case 3:
                layoutParams.leftMargin = DpUtil.dp2px(4);
                layoutParams.topMargin = DpUtil.dp2px(4);
                break;
        }
        rlRight.setLayoutParams(layoutParams);

        // The picture is loaded only while a context is held, and the layout params above are
        // applied either way.
        if (mContext != null) {
            ImgLoader.setImageCorner(mContext, item.getPicture(), ivSpeed, DpUtil.dp2px(8));
        }
    }
}
