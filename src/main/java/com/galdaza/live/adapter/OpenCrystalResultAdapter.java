/*
 * Lays out one group of gift results side by side, sizing each cell from the screen width and the
 * item count. The outer container's width is the screen width minus 88dp, divided by the count.
 * The inner container is aligned, or the outer one narrowed and given margins, so that one, two or
 * three results sit centered with even gaps. An item whose crit_number is at least 1 gets the
 * burst background and the burst icon.
 */
package com.galdaza.live.adapter;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.GiftsDTO;

import java.util.List;

public class OpenCrystalResultAdapter extends BaseRecyclerAdapter<GiftsDTO, BaseReclyViewHolder> {
    /**
     * Taken once from the list size in the constructor and used as the divisor in convert. It
     * reflects the list as it was then, not any later change.
     */
    int count;

    public OpenCrystalResultAdapter(List<GiftsDTO> data) {
        super(data);
        Log.d("Adapter", "创建OpenCrystalResultAdapter");
        count = data.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_open_crystal_result;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, GiftsDTO item) {
        int adapterPosition = helper.getAdapterPosition();
        // Unboxed by the >= comparison below, so it has to be non-null.
        Integer crit_number = item.getCrit_number();

        int contentWidth;
        int itemContentWidth;

        /**
         * 屏幕宽度减去88dp
         */
        contentWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Example: on a 1080px screen where dp2px(88) returns 264, rlContentWidth is 816. Three
        // items give 272px cells, and if dp2px(26) returns 78, itemContentWidth is 194.
        int rlContentWidth = contentWidth - DpUtil.dp2px(88);
        Log.d("Adapter", "屏幕宽度:" + contentWidth);

        itemContentWidth = rlContentWidth / count - DpUtil.dp2px(26);//间隔
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlContentWidth / count, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout rc_crystal_ball_item = helper.getView(R.id.rl_crystal_group); //是item中的外层容器,用于控制layoutParams的width参数，即：item宽度。
        RelativeLayout rl_crystal_all_item = helper.getView(R.id.rl_crystal_item_group);//是item中的内层容器，用于控制外层容器内的居中。
        // A single result spans the whole width and its content is centered.
        if (count == 1) {
            //1个item
            contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (count == 2) {
            //2个item
            if (adapterPosition == 0) {
                //两个item中第一个，靠右对齐，与第二个间距右margin
                contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                contentParams.rightMargin = DpUtil.dp2px(11);
            }
            if (adapterPosition == 1) {
                //两个item中第二个，靠左对齐，与第一个间距左margin
                contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                contentParams.leftMargin = DpUtil.dp2px(11);
            }
        } else {
            //3个item 居中
            contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // 这里减去两边的间距即可。间距依然是22dp
            layoutParams.width = itemContentWidth;
            if (adapterPosition == 0) {
                //左侧
                layoutParams.leftMargin = DpUtil.dp2px(17);
                layoutParams.rightMargin = DpUtil.dp2px(11);
            }
            if (adapterPosition == 1) {
                //中间
                layoutParams.leftMargin = DpUtil.dp2px(11);
                layoutParams.rightMargin = DpUtil.dp2px(11);
            }

            if (adapterPosition == 2) {
                //右侧
                layoutParams.leftMargin = DpUtil.dp2px(11);
                layoutParams.rightMargin = DpUtil.dp2px(17);
            }
        }
        // New params objects are built and applied on every bind, so a recycled view never keeps
        // the sizing of the position it showed before.
        rc_crystal_ball_item.setLayoutParams(layoutParams);
        rl_crystal_all_item.setLayoutParams(contentParams);

        ImageView ivResult = helper.getView(R.id.iv_result);
        FrameLayout flIvGroup = helper.getView(R.id.fl_iv_group);
        // Both branches set the background and the burst icon's visibility, so reuse never leaves
        // a stale burst state.
        if (crit_number >= 1) {
            flIvGroup.setBackgroundResource(R.mipmap.icon_open_crystal_item_burst_bg);
            helper.setVisible(R.id.iv_burst, true);
        } else {
            flIvGroup.setBackgroundResource(R.mipmap.icon_open_crystal_item_bg);
            helper.setVisible(R.id.iv_burst, false);
        }

        // Without a context the icon is not loaded, but the name text below is still set.
        if (mContext != null) {
            ImgLoader.setImageCorner(mContext, item.getGiftIcon(), ivResult, 3);
        }
        helper.setText(R.id.tv_gif_name, item.getGiftName() + "x" + item.getCounts());
    }
}
